package com.obletro.start

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.Accounts
import stubs.server.ReplacementServer
import stubs.signin.SignInServices

/**
 * The start command (README, "Start"): the replacement server, then the app as the manifest names
 * it (its application class, its launcher activity) under Robolectric. Each activity the app
 * starts is followed; after each step the screen's text is printed and a screenshot written to
 * target/start/NN-Activity.png (the text to target/start/screens.txt).
 *
 * The user's input, in order, comes in the system property `taps`, steps split by `;`:
 * a text taps the element showing it, `type:TEXT` types into the focused (or first) text field,
 * `field:N` focuses the Nth text field, `icon:N` taps the Nth button that shows no text,
 * `back` presses back, `wait` lets the app run a second longer, `push:KEY=VALUE|...` delivers a push
 * message with that data to the app's messaging service, `notification` opens the newest notification,
 * `recreate` makes the current activity anew, as a configuration change (rotation) does.
 * `swipe:up` (`down`, `left`, `right`) drags a finger across the middle of the screen that way (a pager's next page).
 * `-Dlaunch=CLASS` starts the manifest's launcher entry CLASS instead of the first one.
 * `-Dlaunch.extras=KEY=VALUE|...` gives the launch intent extras (as a notification that the
 * messaging library posts would); `-Dpicture=FILE` is the picture that the system's picker returns.
 * The preferences of a run are kept
 * in target/start/preferences.bin for the next run; `-Dfresh=true` starts without them.
 *
 *     mvn -B -o -pl english-b1 test -Dtest=StartApp -Dtaps="Continue;Enable notifications"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        private var server: ReplacementServer? = null
        private val SIGN_IN_SERVICES = listOf(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity", "com.facebook.FacebookActivity",
        )

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server's accounts are kept beside the preferences, so a session outlives the run.
            val accounts = File(System.getProperty("start.dir") ?: "target/start", "accounts.json")
            if (System.getProperty("fresh") == "true") accounts.delete()
            accounts.parentFile.mkdirs()
            System.setProperty(Accounts.FILE_PROPERTY, accounts.path)
            // Before the application is created: its graph reads the server's address.
            server = ReplacementServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty(ReplacementServer.URL_PROPERTY)
        }
    }

    private val out = File(System.getProperty("start.dir") ?: "target/start")
    private val transcript = StringBuilder()
    private var step = 0
    private var current: ActivityController<out Activity>? = null
    /** The activities below the current one, as the task's back stack holds them (stopped). */
    private val below = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun start() {
        out.mkdirs()
        out.listFiles { f -> f.name.endsWith(".png") }?.forEach { it.delete() }
        val context: Context = RuntimeEnvironment.getApplication()
        say("application: ${context.javaClass.name}; server: ${server?.baseUrl()}")
        restorePreferences(context)
        installProviders(context)
        // The device's media player as Robolectric simulates it: the audio host is not here, so
        // every source plays a minute of silence.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        try {
            val launch = launchIntent(context)
            pairs(System.getProperty("launch.extras")).forEach { (key, value) -> launch.putExtra(key, value) }
            launch(launch)
            val steps = (System.getProperty("taps") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (input in steps) {
                say("> $input")
                when {
                    input == "back" -> back()
                    input == "wait" -> settle(1000)
                    input.startsWith("type:") -> type(input.removePrefix("type:"))
                    input.startsWith("field:") -> (dialog() ?: activity()?.window?.decorView)?.let { root ->
                        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                    }?.getOrNull(input.removePrefix("field:").toInt() - 1)?.config?.getOrNull(SemanticsActions.RequestFocus)
                        ?.action?.invoke() ?: say("  (no such text field)")
                    input.startsWith("icon:") -> activity()?.window?.decorView?.let { unlabelled(it) }
                        ?.getOrNull(input.removePrefix("icon:").toInt() - 1)?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                        ?: say("  (no such button)")
                    input.startsWith("push:") -> push(pairs(input.removePrefix("push:")))
                    input == "notification" -> openNotification()
                    input == "recreate" -> recreate()
                    input.startsWith("swipe:") -> swipe(input.removePrefix("swipe:"))
                    else -> if (!tap(input)) say("  (no element shows \"$input\")")
                }
                // What the tap started (a sign-in service's answer) comes before the app runs on.
                follow()
                settle()
                follow()
                show()
            }
        } catch (e: Throwable) {
            say("stopped: $e")
            e.stackTrace.take(12).forEach { say("    at $it") }
            generateSequence(e.cause) { it.cause }.forEach { say("  caused by: $it") }
        } finally {
            savePreferences(context)
            File(out, "screens.txt").writeText(transcript.toString())
        }
    }

    private fun activity(): Activity? = current?.get()

    /** The launcher entry that `-Dlaunch=CLASS` names, as a tap on its icon starts it; without it,
     *  the app's first launcher entry. An activity of the manifest that is no launcher entry is
     *  started by its name, as `am start -n` does. */
    private fun launchIntent(context: Context): Intent {
        val name = System.getProperty("launch")?.takeIf { it.isNotBlank() }
            ?: return context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("the manifest names no launcher activity")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val entry = context.packageManager.queryIntentActivities(launcher, 0).firstOrNull { it.activityInfo.name == name }
        if (entry == null) say("  ($name is no launcher entry of the manifest: started by its name)")
        val intent = if (entry != null) launcher.setPackage(null) else Intent()
        return intent.setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun back() {
        val activity = activity() ?: return
        // As the back key does: the activity's onBackPressed, which an activity may override (a
        // ComponentActivity's hands on to its dispatcher).
        @Suppress("DEPRECATION") activity.onBackPressed()
    }

    private fun launch(intent: Intent) {
        val name = intent.component?.className ?: error("no activity for $intent")
        say("start $name")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        val previous = current
        // As on a phone, which a tap puts in touch mode: a tapped button takes no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(type, intent)
        // As in Android's task: only the first activity is the task's root.
        if (previous != null) shadowOf(controller.get()).setIsTaskRoot(false)
        // Robolectric's setup runs the looper until it is idle, which an endless animation (a
        // progress indicator of the activity below) never lets it be: while it sets up, frames wait
        // for the clock, as settle() moves it on.
        ShadowChoreographer.setPaused(true)
        current = try { controller.setup() } finally { ShadowChoreographer.setPaused(false) }
        previous?.let { if (it.get().isFinishing) it.pause().stop().destroy() else below.addLast(it.pause().stop()) }
        settle()
        follow()
        show()
    }

    /** As Android does on a configuration change (rotation, the system's dark mode): the current
     *  activity is destroyed and made anew with its saved state and its retained view models. */
    private fun recreate() {
        val controller = current ?: return
        say("  (recreate ${controller.get().javaClass.simpleName})")
        // The new instance keeps the old one's place in the task (only the first is its root).
        val root = controller.get().isTaskRoot
        val app = RuntimeEnvironment.getApplication()
        val place = object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, saved: android.os.Bundle?) { shadowOf(activity).setIsTaskRoot(root) }
            override fun onActivityCreated(activity: Activity, saved: android.os.Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        app.registerActivityLifecycleCallbacks(place)
        current = try { controller.recreate() } finally { app.unregisterActivityLifecycleCallbacks(place) }
    }

    /** As a finger does: down in the middle of the screen, a move over half of it in [direction] in
     *  a fifth of a second, and up. */
    private fun swipe(direction: String) {
        val root = activity()?.window?.decorView ?: return
        val (x, y) = root.width / 2f to root.height / 2f
        val (dx, dy) = mapOf("up" to (0f to -y), "down" to (0f to y), "left" to (-x to 0f), "right" to (x to 0f))[direction] ?: return say("  (no such direction)")
        val down = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            if (i > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * i / 10, y + dy * i / 10, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Starts, in turn, each activity that the current one (or the app) started. */
    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric hands the started intents back newest first; Android puts each on top in
        // the order they were started.
        val started = generateSequence { app.nextStartedActivity }.toList().asReversed()
        var launched = false
        for (next in started) {
            if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                answerPermissions()
            } else if (next.action == Intent.ACTION_GET_CONTENT) {
                answerPicker(next)
            } else if (next.component?.className in SIGN_IN_SERVICES) {
                answerSignIn(next)
            } else if (next.component == null || next.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
                say("  (outside the app: $next)")
            } else {
                launch(next)
                launched = true
            }
        }
        if (launched) return
        val now = activity()
        if (now != null && now.isFinishing) {
            say("  (${now.javaClass.simpleName} finished)")
            // As Android does: the finished activity goes, the one below it comes back.
            val back = below.removeLastOrNull() ?: return
            current?.pause()?.stop()?.destroy()
            current = back.restart()
            // As Android does for an activity started for a result: the one below gets it first.
            runCatching { shadowOf(back.get()).receiveResult(now.intent, shadowOf(now).resultCode, shadowOf(now).resultIntent) }
                .onSuccess { say("  (result ${shadowOf(now).resultCode} to ${back.get().javaClass.simpleName})") }
            back.resume()
            say("  (back to ${back.get().javaClass.simpleName})")
        }
    }

    /** Google's and Facebook's sign-in activities are not here: the stand-in (stubs.signin) answers
     *  in their place with the account that the run gives, as their result to the current activity. */
    private fun answerSignIn(request: Intent) {
        val activity = activity() ?: return
        val google = request.component?.className == SIGN_IN_SERVICES[0]
        val data = if (google) SignInServices.googleResult() else SignInServices.facebookResult(request)
        // english_b1.signin_refuse is a Google status code: it refuses Google's sign-in alone.
        val ok = SignInServices.account() != null && (!google || System.getProperty(SignInServices.REFUSE_PROPERTY).isNullOrBlank())
        say("  (${if (google) "Google" else "Facebook"} sign-in, stand-in: ${SignInServices.account()?.email ?: "cancelled"})")
        shadowOf(activity).receiveResult(request, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    /** As the system's picker would, with the user's choice of `-Dpicture` (none: cancelled). */
    private fun answerPicker(request: Intent) {
        val activity = activity() ?: return
        val picture = System.getProperty("picture")?.let { File(it).absoluteFile }?.takeIf { it.exists() }
        say("  (system picker for ${request.type}: ${picture ?: "cancelled"})")
        val data = picture?.let { Intent().setData(Uri.fromFile(it)) }
        shadowOf(activity).receiveResult(request, if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    private fun pairs(text: String?): List<Pair<String, String>> =
        (text ?: "").split('|').filter { '=' in it }.map { it.substringBefore('=').trim() to it.substringAfter('=') }

    /** As the messaging library does with a message that the push service hands over: starts the
     *  service that the manifest names for messaging events and gives it the message's intent. */
    private fun push(data: List<Pair<String, String>>) {
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val info = app.packageManager.queryIntentServices(event, 0).firstOrNull()?.serviceInfo
            ?: return say("  (the manifest names no messaging service)")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<out Service>, event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        (service as com.google.firebase.messaging.FirebaseMessagingService).handleIntent(message)
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            say("  (notification: ${it.extras.getCharSequence("android.title")} ${it.extras.getCharSequence("android.text")}; opens ${it.contentIntent?.let { p -> shadowOf(p).savedIntent } ?: "nothing"})")
        }
    }

    /** As the system does when the user taps the newest notification: sends its content intent. */
    private fun openNotification() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val newest = shadowOf(manager).allNotifications.maxByOrNull { it.`when` } ?: return say("  (no notification)")
        newest.contentIntent?.send() ?: say("  (the notification opens nothing)")
    }

    /** As the system's permission dialog would, with the user's yes: grants the permissions that
     *  the current activity asked for and hands it the result. */
    private fun answerPermissions() {
        val activity = activity() ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        say("  (system permission dialog: ${request.requestedPermissions.joinToString()} granted)")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        grants.appendText(request.requestedPermissions.joinToString("") { "$it\n" })
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
    }

    /** Runs the main looper, advancing the clock, for [millis] of app time, with pauses for the
     *  app's background work (network, database). */
    private fun settle(millis: Long = 600) {
        var left = millis
        while (left > 0) {
            runFor(50)
            Thread.sleep(20)
            left -= 50
        }
        runFor(0)
    }

    /** Runs the main looper's tasks due within [millis] of app time, at most as many as a device
     *  runs in that time; then the clock moves on, as it does on a device while an endless
     *  animation (a progress indicator) keeps asking for frames. */
    private fun runFor(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        var tasks = 0
        while (tasks++ < 40) {
            val next = looper.nextScheduledTaskTime
            if (next == Duration.ZERO || next.toMillis() > end) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    private fun show() {
        val activity = activity() ?: return
        step++
        val root = activity.window.decorView
        val name = "%02d-%s".format(step, activity.javaClass.simpleName)
        say("== screen $name${if (activity.isFinishing) " (finishing)" else ""}")
        lines(root).forEach { say("  $it") }
        if (unlabelled(root).isNotEmpty()) say("  (${unlabelled(root).size} buttons without text: icon:1 .. icon:${unlabelled(root).size})")
        dialog()?.let { dialog -> lines(dialog).forEach { say("  [dialog] $it") } }
        try {
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("  [screenshot ${File(out, "$name.png").path}]")
        } catch (e: Throwable) {
            say("  (no screenshot: $e)")
        }
    }

    /** The dialog that shows over the activity: it takes the input, as on Android. */
    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The screen's text: of its views, and of the semantics tree of each compose view. */
    private fun lines(view: View, depth: Int = 0): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val found = mutableListOf<String>()
        if (view is RootForTest) {
            semantics(view.semanticsOwner.unmergedRootSemanticsNode, found, 0)
        } else if (view is TextView && view.text.isNotEmpty()) {
            found += (if (view is EditText) "[field] " else "") + view.text
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += lines(view.getChildAt(i), depth + 1)
        return found
    }

    private fun semantics(node: SemanticsNode, found: MutableList<String>, depth: Int) {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }?.let { parts += it }
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "[field] ${it.text}" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let { parts += "($it)" }
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { parts += "[${it.name.lowercase()}]" }
        if (parts.isNotEmpty() && config.contains(SemanticsProperties.Disabled)) parts += "(disabled)"
        if (parts.isNotEmpty()) {
            val click = if (clickable(node) != null) " *" else ""
            found += "  ".repeat(depth.coerceAtMost(8)) + parts.joinToString(" ") + click
        }
        node.children.forEach { semantics(it, found, if (parts.isEmpty()) depth else depth + 1) }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? {
        var at: SemanticsNode? = node
        while (at != null) {
            if (at.config.getOrNull(SemanticsActions.OnClick) != null) return at
            at = at.parent
        }
        return null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        fun views(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(view)
        return all
    }

    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") + " " +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** The buttons that show no text (an icon alone), in the order of the tree. */
    private fun unlabelled(view: View): List<SemanticsNode> {
        fun text(node: SemanticsNode): String = textOf(node).trim() + node.children.joinToString("") { text(it) }
        return nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).isBlank() }
    }

    private fun find(all: List<SemanticsNode>, text: String, nth: Int = 1): SemanticsNode? =
        all.filter { textOf(it).trim() == text || textOf(it).split("  ").any { p -> p.trim() == text } }.getOrNull(nth - 1)
            ?: all.firstOrNull { nth == 1 && textOf(it).contains(text, ignoreCase = true) }

    /** Taps the element showing [step]: exactly, else the first that contains it ("TEXT#N": the Nth
     *  showing TEXT exactly); a list that shows only part of its items is scrolled down to it, as the user would. */
    private fun tap(step: String): Boolean {
        val numbered = Regex("(.+)#(\\d+)").matchEntire(step)
        val text = numbered?.groupValues?.get(1) ?: step
        val nth = numbered?.groupValues?.get(2)?.toInt() ?: 1
        val root = dialog() ?: activity()?.window?.decorView ?: return false
        var all = nodes(root)
        var node = find(all, text, nth)
        var scrolls = 0
        while (node == null && scrolls++ < 20) {
            val shown = all.map(::textOf)
            all.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 400f) }
            settle(100)
            all = nodes(root)
            if (all.map(::textOf) == shown) break
            node = find(all, text, nth)
        }
        if (node != null) {
            val target = clickable(node) ?: return false.also { say("  (\"$text\" is not clickable)") }
            if (target.config.contains(SemanticsProperties.Disabled)) return true.also { say("  (\"$text\" is disabled)") }
            target.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        val view = views(root).firstOrNull { it is TextView && it.text.toString() == text }
            ?: views(root).firstOrNull { it is TextView && it.text.toString().contains(text, ignoreCase = true) }
            ?: return false
        var at: View? = view
        while (at != null && !at.isClickable) at = at.parent as? View
        return (at ?: view).performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun type(text: String) {
        val root = dialog() ?: activity()?.window?.decorView ?: return
        val all = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: all.firstOrNull()
        if (field != null) {
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            return
        }
        val edit = views(root).filterIsInstance<EditText>().let { e -> e.firstOrNull { it.isFocused } ?: e.firstOrNull() }
        if (edit != null) edit.setText(text) else say("  (no text field)")
    }

    private val saved get() = File(out, "preferences.bin")
    /** The permissions that the user granted, which Android keeps for the next run as well. */
    private val grants get() = File(out, "permissions.txt")

    @Suppress("UNCHECKED_CAST")
    /**
     * As Android does when it starts the app's process, creates the content providers that the
     * manifest declares (the libraries' init providers, such as Firebase's, which sets up the
     * default FirebaseApp); Robolectric creates none by itself.
     */
    private fun installProviders(context: Context) {
        val providers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers) {
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(info.name) as Class<ContentProvider>, info.authority)
            } catch (e: Throwable) {
                say("provider ${info.name}: $e")
            }
        }
    }

    private fun restorePreferences(context: Context) {
        if (System.getProperty("fresh") == "true") saved.delete().also { grants.delete() }
        if (grants.exists()) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*grants.readLines().filter { it.isNotBlank() }.toTypedArray())
        if (!saved.exists()) return say("preferences: new")
        val all = ObjectInputStream(saved.inputStream()).use { it.readObject() } as Map<String, Map<String, Any?>>
        for ((name, values) in all) {
            val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            for ((key, value) in values) when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
            }
            editor.commit()
        }
        say("preferences: those of the last run (${all.keys.joinToString()})")
    }

    private fun savePreferences(context: Context) {
        val folder = File(context.dataDir, "shared_prefs")
        val all = HashMap<String, HashMap<String, Any?>>()
        folder.listFiles { f -> f.name.endsWith(".xml") }?.forEach { file ->
            val name = file.name.removeSuffix(".xml")
            all[name] = HashMap(context.getSharedPreferences(name, Context.MODE_PRIVATE).all.mapValues { (_, v) -> if (v is Set<*>) HashSet(v) else v })
        }
        ObjectOutputStream(saved.outputStream()).use { it.writeObject(all) }
    }

    private fun say(line: String) {
        println(line)
        transcript.append(line).append('\n')
    }
}
