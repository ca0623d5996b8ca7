package app.account.ui

import account.BottomSheetMode
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R

/**
 * The account sheet's question for [mode] (log out, delete or reset the account) with its confirm
 * button, which calls [onConfirm], and a cancel button, which calls [onDismiss].
 */
@Composable
fun StatusSection(mode: BottomSheetMode, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val title = when (mode) {
        BottomSheetMode.LOGOUT -> stringResource(2131755278)
        BottomSheetMode.DELETE_ACCOUNT -> stringResource(2131755276)
        BottomSheetMode.RESET_ACCOUNT -> stringResource(2131755280)
        else -> ""
    }
    val confirmText = when (mode) {
        BottomSheetMode.LOGOUT -> stringResource(R.string.logout)
        BottomSheetMode.DELETE_ACCOUNT -> stringResource(2131755275)
        BottomSheetMode.RESET_ACCOUNT -> stringResource(2131755279)
        else -> ""
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(32.dp))
        OutlinedButton(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(confirmText) }
        Spacer(modifier = Modifier.height(24.dp))
        OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131755320)) }
    }
}
