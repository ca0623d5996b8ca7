/*
 * Renders a situation screen from a view model's state. The entry composable collects the state
 * flow, routes one-shot effects to a sign-in effect handler, and hands the state to
 * SituationContent. SituationContent chooses between a loading view, a connectivity banner with a
 * retry action, or the detail list. The detail list keeps the selected row index and the phrase to
 * speak in local state: clicking a row's icon sets both, PhraseSpeaker plays the phrase, and its
 * finish callback resets both. Retry is the only action this file dispatches to the view model.
 */
package app.situation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obletro.casual_situations_domain.CasualSituationEntity
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.locals.LocalParentActivityProvider
import app.theme.itemBackgroundColor
import app.connectivity.ConnectivityBanner
import app.effects.EffectFlowContent
import app.ui.composables.IndexCircle
import app.ui.loading.LoadingView
import app.ui.composables.PhraseSpeaker
import casual.situations.ui.rememberResultLauncher
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator

/**
 * Gets the view model through Hilt by default. Effects and state are collected separately, so
 * effects are handled even while the state shows loading.
 */
@Composable
fun CasualSituationsScreen(viewModel: CasualSituationsViewModel = hiltViewModel()) {
    val localRatingActions = LocalDefaults.localRatingActions.current
    val localDefaultValueB = LocalDefaults.localDefaultValueB.current
    val localParentActivity = LocalParentActivityProvider.localParentActivity.current
    // Passes an empty callback, so this screen adds no result handling of its own.
    val resultLauncher = rememberResultLauncher { }
    // Each effect builds a handler from the locals and calls it with the effect scope and the
    // effect. The casts throw ClassCastException if the provided locals do not implement the
    // navigator types.
    EffectFlowContent(viewModel.effectFlow, null) { effect ->
        SignInEffectHandler(
            localRatingActions as DestinationNavigator,
            localDefaultValueB as ExternalNavigator,
            resultLauncher,
            localParentActivity,
        )(this, effect)
    }
    // collectAsState recomposes on every emission, and reading value passes SituationContent a
    // plain snapshot.
    val state = viewModel.getStateFlow().collectAsState().value
    SituationContent(state, onItemContent = { viewModel.dispatchAction(it) })
}

@Composable
fun SituationDetail(
    data: CasualSituationEntity,
) {
    // Null means no row is selected, and each row compares its own index with this value.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }

    // An empty string means nothing to speak. Text and index are set together on click and cleared
    // together in onFinished, so they stay in step.
    val localText = remember { mutableStateOf("") }
    val text = localText.value
    // Speaks the chosen phrase and clears the selection once it is done.
    PhraseSpeaker(text = text, onFinished = {
        selectedIndex.value = null
        localText.value = ""
    })
    // The list is built in this order: header, small spacer, one row per item, then a large
    // spacer.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
    ) {
        item {
            SituationHeader(image = data.image, title = data.title, subtitle = data.subtitle)
        }
        item { LazySpacerItem.SMALL_SPACER.Content() }
        // The index is zero-based. Clicking the third row stores 2 and its phrase, and that row
        // shows the speaker icon until playback finishes.
        itemsIndexed(data.items) { index, item ->
            SituationItemRow(
                index = index,
                item = item,
                isSelected = selectedIndex.value == index,
                onClick = { clickedIndex, clickedItem ->
                    selectedIndex.value = clickedIndex
                    localText.value = clickedItem.phrase
                },
            )
        }
        item { LazySpacerItem.LARGE_SPACER.Content() }
    }
}

/**
 * Shows the image with a close icon in the top-right corner and a gradient over it, followed by
 * the title and subtitle. The close icon pops the back stack of the local navigation controller.
 */
@Composable
fun SituationHeader(
    image: String,
    title: String,
    subtitle: String,
) {
    val navController = LocalProviders.localDefaultValue.current
    // The status bar height pushes the close icon below the system bar.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Column {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Crops the image to the full width and crossfades it in. The same drawable resource
            // is shown while loading and on failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image)
                    .crossfade(true)
                    .build(),
                contentDescription = "header",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(2131231041),
                error = painterResource(2131231041),
            )
            // The top inset is applied before size, so the 62dp touch area starts below the status
            // bar. The end padding comes after clickable, so it shrinks the drawn icon but not the
            // touch area.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = topInset)
                    .align(Alignment.TopEnd)
                    .size(62.dp)
                    .clickable { navController.popBackStack() }
                    .padding(end = 16.dp),
                tint = Color.White,
            )
            // Fades the bottom of the image into the background color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .align(Alignment.BottomStart)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                MaterialTheme.colorScheme.background.copy(alpha = 0f),
                                MaterialTheme.colorScheme.background.copy(alpha = 0.2f),
                                MaterialTheme.colorScheme.background.copy(alpha = 0.6f),
                                MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                                MaterialTheme.colorScheme.background.copy(alpha = 1f),
                            )
                        )
                    )
            )
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            text = title,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Draws one card with a one-based index badge and the phrase next to a play or speaker icon.
 */
@Composable
fun SituationItemRow(
    index: Int,
    item: CasualSituationEntity.Item,
    isSelected: Boolean,
    onClick: (Int, CasualSituationEntity.Item) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // A null theme setting falls back to the system dark mode.
    val isDark = LocalDefaults.localThemeSettings.current.isDarkTheme() ?: isSystemInDarkTheme()
    val themeSettings = LocalDefaults.localThemeSettings.current
    // The outer padding forms the margin outside the rounded card, and the inner 8dp padding sits
    // inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(itemBackgroundColor(isDark), RoundedCornerShape(8.dp))
            .padding(8.dp)
    ) {
        // Row index 0 is shown as "1".
        IndexCircle(
            text = (index + 1).toString(),
            textColor = themeSettings.accentColor,
            borderColor = themeSettings.accentColor,
            textAlign = TextAlign.Justify,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the phrase fill the remaining width, which keeps the icon at the end
            // for any phrase length.
            Text(
                item.phrase,
                modifier = Modifier.weight(1f),
                color = colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only the icon is clickable, not the whole card. Selected rows show VolumeUp and all
            // other rows show PlayArrow.
            Icon(
                imageVector = if (isSelected) Icons.AutoMirrored.Filled.VolumeUp else Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .composed { clickable { onClick(index, item) } },
                tint = themeSettings.accentColor,
            )
        }
    }
}

/**
 * Loading takes priority over emptyViewData, and emptyViewData over data. If all three are absent,
 * nothing is drawn.
 */
@Composable
fun SituationContent(
    state: CasualSituationsLandingState,
    onItemContent: (CasualSituationsAction) -> Unit,
) {
    if (state.loading) {
        LoadingView(Alignment.Center)
    } else {
        if (state.emptyViewData != null) {
            // Tapping the banner's call to action sends Retry back through the callback.
            ConnectivityBanner(
                data = state.emptyViewData,
                onTapCtaAction = { onItemContent(CasualSituationsAction.Retry) },
            )
        } else {
            state.data?.let {
                SituationDetail(data = it)
            }
        }
    }
}
