/*
 * Routes many unrelated callback interfaces through one class: each constructor fixes an integer
 * type tag and a single delegate object, and each method casts that delegate to the class it
 * expects. Calling a method on an instance built for a different purpose therefore fails with
 * ClassCastException. Only onActivityResult and then() branch on the type; the other methods
 * assume their delegate. The groups are canvas transforms on a draw context, text-selection start
 * and drag that both end in updateSelectionMode, fragment or billing activity results, analytics
 * events turned into crash breadcrumbs through eventToJson, install-referrer handling, reCAPTCHA
 * task chaining and token-refresh backoff.
 */
package app.version;

import drawing.DrawContext;

import textfield.LayoutPlaceLambda;
import textfield.LayoutState;

import content.ContentScreen;

import auth.PurchaseAction;
import auth.RecaptchaConfigException;
import auth.TokenRefresher;

import menu.MenuItemAction;

import logging.RefreshLogger;

import app.executors.TokenRefreshException;

import app.compose.util2.CasualSituationItemCard;

import app.util2.AppUtils;

import animatedcontent.MediaUtils;

import rating.ui.RatingScreens;

import theme.ColorSchemeHolder;

import haptics.HapticManager;
import haptics.HapticType;

import geometry.FocusState2;
import geometry.SizeHelper;

import crossfade.CrossfadeFactory;

import paint.PaintHolder;

import cache.CacheKey;
import cache.CacheValue;

import provider.ProductInfo;
import provider.ObserverHolder;

import runnables.RunnableTask;

import safety.SafeRunner;

import com.facebook.M_2;

import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.input.internal.InputEventCallback2;
import androidx.compose.foundation.text.selection.J_2;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.H_2;
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.core.os.CancellationSignal$OnCancelListener;
import androidx.core.view.h_2;
import androidx.fragment.app.I;
import androidx.fragment.app.K;
import androidx.fragment.app.V_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultCallback;

import coil.memory.StrongMemoryCache;
import coil.memory.WeakMemoryCache;
import coil.target.Target;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.common.internal.BaseGmsClient$SignOutCallbacks;
import com.google.android.gms.common.internal.y_2;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBridge implements KeyMapping, InputEventCallback2, FontFamilyTypefaceAdapter,
        androidx.compose.ui.text.input.InputEventCallback2, OnFailureListener, Continuation, AnalyticsEventReceiver,
        BreadcrumbSource, Target, MouseSelectionObserver, ColorProducer, Observer, ActivityResultCallback,
        CancellationSignal$OnCancelListener, StrongMemoryCache, InstallReferrerStateListener,
        BaseGmsClient$SignOutCallbacks, DrawTransform {
    /**
     * Static, volatile instance slot, so a write from one thread is visible to reads on others.
     */
    public static volatile AppBridge afInstance;
    // Chooses which of the shared callbacks below this instance serves.
    public final int type;
    /**
     * Shared by every method; the constructor fixes its class, and only registerBreadcrumbHandler
     * replaces it afterwards.
     */
    public Object delegate;

    /**
     * Keeps the factory's value, cast to zzco at construction, so a value of another class fails
     * here rather than later.
     */
    public AppBridge(CrossfadeFactory crossfadeFactory) {
        this.type = 21;
        this.delegate = (zzco) crossfadeFactory.value;
    }

    /**
     * Both Context constructors use type 28 and build the card that logAnalyticsEvent casts the
     * delegate back to; this one passes a null string.
     */
    public AppBridge(Context context) {
        this.type = 28;
        this.delegate = new CasualSituationItemCard(context, null);
    }

    public AppBridge(Context context, String str) {
        this.type = 28;
        this.delegate = new CasualSituationItemCard(context, str);
    }

    /**
     * The caller supplies both tag and delegate, and nothing checks that the two match.
     */
    public AppBridge(Object obj, int i2) {
        this.type = i2;
        this.delegate = obj;
    }

    /**
     * Sets only the tag; delegate stays null until registerBreadcrumbHandler assigns it, and g()
     * does nothing while it is null.
     */
    public AppBridge(int i2, boolean z) {
        this.type = i2;
    }

    public AppBridge(int i2) {
        this.type = i2;
        // Picks a default delegate for the tag; any tag not listed, for example 0, gets an empty
        // HashSet.
        switch (i2) {
            case 3:
                // On API 28 and later the action is built with argument 19, otherwise with 20.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new MenuItemAction(19) : new MenuItemAction(20);
                return;
            case 11:
                this.delegate = new ConcurrentHashMap(16);
                return;
            case 9:
                this.delegate = new SparseArray(10);
                return;
            case 25:
                // The holder is given this instance, so it refers back to the bridge.
                this.delegate = new ObserverHolder(this);
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Only the referrer client is kept; handleReferrerResponse casts the delegate back to it.
     */
    public AppBridge(com.android.installreferrer.api.b_2 referrerClient, ColorSchemeHolder colorSchemeHolder) {
        this.type = 23;
        this.delegate = referrerClient;
    }

    public AppBridge(View view) {
        this.type = 15;
        // On API 30 and later the view is wrapped in h_2, whose c field is also set to the view;
        // older versions wrap it in a CrossfadeFactory.
        if (Build.VERSION.SDK_INT >= 30) {
            h_2 controller = new h_2(view);
            controller.c = view;
            this.delegate = controller;
        } else {
            this.delegate = new CrossfadeFactory(view);
        }
    }

    /**
     * Nests the bundle under "parameters" beside "name"; for example, bundle {item=x} and name
     * "buy" give an object with name "buy" and parameters {"item":"x"}. put throws JSONException
     * for a value JSONObject rejects, such as a NaN double.
     */
    public static String eventToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Like the other canvas helpers below, requires the delegate to be a DrawContext and acts on
     * its current canvas.
     */
    public void drawPaint(PaintHolder paintHolder) {
        ((DrawContext) this.delegate).getCanvas().s(paintHolder);
    }

    public void drawRectangle(float f, float f2, float f3, float f4, int i2) {
        ((DrawContext) this.delegate).getCanvas().i(f, f2, f3, f4, i2);
    }

    /**
     * Both layer getters return null for every argument.
     */
    public ProductInfo getLayer() {
        return null;
    }

    public ProductInfo getLayerForType(int i2) {
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Tag 18 delivers a fragment result; every other tag treats the delegate as the billing
        // proxy activity.
        switch (this.type) {
            case 18:
                androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) obj;
                K fragmentManager = (K) this.delegate;
                // Takes the oldest pending launch record; with none pending the result is logged
                // and dropped.
                I launchedInfo = (I) fragmentManager.D.pollFirst();
                if (launchedInfo == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                int i3 = launchedInfo.b;
                String str = launchedInfo.a;
                // Finds the target fragment by the key stored at launch; if it no longer exists,
                // the result is dropped with a warning.
                androidx.fragment.app.t_2 fragment = fragmentManager.c.l(str);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
                    return;
                }
                // Forwards the request code stored at launch together with both fields of the
                // result.
                fragment.y(i3, activityResult.a, activityResult.b);
                return;
            default:
                androidx.activity.result.b_2 billingResult = (androidx.activity.result.b_2) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
                int i4 = billingResult.a;
                Intent intent = billingResult.b;
                proxyBillingActivityV2.getClass();
                // The response code comes from the returned intent's extras, independent of the
                // activity result code.
                int responseCode = com.google.android.gms.internal.play_billing.zze.zzf(intent, "ProxyBillingActivityV2").a;
                // The receiver, when present, always gets the response code, with the intent's
                // extras or a null bundle when the intent is null.
                ResultReceiver resultReceiver = proxyBillingActivityV2.B;
                if (resultReceiver != null) {
                    Bundle bundle;
                    if (intent == null) {
                        bundle = null;
                    } else {
                        bundle = intent.getExtras();
                    }
                    resultReceiver.send(responseCode, bundle);
                }
                // Logs every outcome except result code -1 with response code 0; for example,
                // result 0 with response 0 is still logged.
                if (i4 != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.zze.zzl("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i4 + " and billing's responseCode: " + responseCode);
                }
                // The proxy activity finishes on every path of this branch.
                proxyBillingActivityV2.finish();
                return;
        }
    }

    /**
     * No-op; onCommand likewise always returns false.
     */
    public void onSomething(int i2, ProductInfo productInfo, String str, Bundle bundle) {
    }

    public boolean onCommand(int i2, int i3, Bundle bundle) {
        return false;
    }

    @Override
    public void b(int i2) {
    }

    @Override
    public void j() {
        // Posts a RunnableTask bound to this instance to the handler reached through the delegate,
        // so the work runs on that handler's thread, not the caller's.
        x_2 client = (x_2) this.delegate;
        client.o.n.post(new RunnableTask(this, 10));
    }

    public void logAnalyticsEvent(Bundle bundle, String str) {
        com.facebook.t_2 sdk = com.facebook.t_2.a;
        // Events are forwarded only while M_2.c() is true; otherwise they are dropped.
        if (M_2.c()) {
            ((CasualSituationItemCard) this.delegate).logEvent(bundle, str);
        }
    }

    /**
     * Translates to the pivot packed in j, rotates, then translates back, so rotation happens
     * about the pivot rather than the origin; swapping the order would rotate about the origin.
     */
    public void rotateAround(float f, long j) {
        Canvas canvas = ((DrawContext) this.delegate).getCanvas();
        canvas.j(FocusState2.getX(j), FocusState2.getY(j));
        canvas.e(f);
        canvas.j(-FocusState2.getX(j), -FocusState2.getY(j));
    }

    /**
     * Same pivot pattern; scaling by 2 around (10,10) leaves (10,10) fixed and moves (20,10) to
     * (30,10).
     */
    public void scaleAround(float f, float f2, long j) {
        Canvas canvas = ((DrawContext) this.delegate).getCanvas();
        canvas.j(FocusState2.getX(j), FocusState2.getY(j));
        canvas.c(f, f2);
        canvas.j(-FocusState2.getX(j), -FocusState2.getY(j));
    }

    public void translateCanvas(float f, float f2) {
        ((DrawContext) this.delegate).getCanvas().j(f, f2);
    }

    /**
     * Updates the delegate's selection from pointer position j, then sets its mode from the packed
     * result: Cursor when H_2.b holds for it, Selection otherwise, so the mode always follows the
     * latest update.
     */
    public void updateSelectionMode(ContentScreen contentScreen, long j, boolean z, SelectionAdjustment selectionAdjustment) {
        LayoutPlaceLambda layoutPlaceLambda;
        boolean isCursor = H_2.b(J_2.a((J_2) this.delegate, contentScreen, j, z, false, selectionAdjustment, false));
        if (isCursor) {
            layoutPlaceLambda = LayoutPlaceLambda.Cursor;
        } else {
            layoutPlaceLambda = LayoutPlaceLambda.Selection;
        }
        ((J_2) this.delegate).n(layoutPlaceLambda);
    }

    /**
     * Treats the four arguments as left, top, right and bottom insets; a 100x80 size with insets
     * 10, 5, 20, 15 becomes 70x60 and the canvas shifts by (10,5).
     */
    public void updateSizeAndOffset(float f, float f2, float f3, float f4) {
        DrawContext drawContext = (DrawContext) this.delegate;
        Canvas canvas = drawContext.getCanvas();
        long yAt = MediaUtils.packFloats(SizeHelper.width(drawContext.getSize()) - (f3 + f), SizeHelper.height(drawContext.getSize()) - (f4 + f2));
        // Checked before any change, so bad insets leave size and canvas untouched; a result of
        // exactly zero is allowed.
        if (SizeHelper.width(yAt) >= 0.0f && SizeHelper.height(yAt) >= 0.0f) {
            drawContext.setSize(yAt);
            canvas.j(f, f2);
            return;
        }
        throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
    }

    @Override
    public void e() {
    }

    /**
     * Lookups always miss; set below only forwards to the weak cache, so this cache holds nothing
     * itself.
     */
    @Override
    public CacheValue get(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        // A null owner is ignored; the view is attached only while the f0 flag is set.
        if (lifecycleOwner != null) {
            m_2 dialogFragment = (m_2) this.delegate;
            if (dialogFragment.f0) {
                View view = dialogFragment.P();
                // Throws if the view already has a parent; with a null j0 the view is left
                // unattached.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (dialogFragment.j0 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.j0);
                    }
                    dialogFragment.j0.setContentView(view);
                }
            }
        }
    }

    @Override
    public boolean onStart(long j, SelectionAdjustment selectionAdjustment) {
        J_2 selectionManager = (J_2) this.delegate;
        // Starting requires h() on the delegate, non-empty text and a layout result; otherwise
        // false is returned so the gesture is not handled here.
        if (selectionManager.h() && selectionManager.j().annotatedString.a.length() != 0) {
            LayoutState layoutState = selectionManager.d;
            if (layoutState != null && layoutState.getLayoutResult() != null) {
                HapticManager hapticManager = selectionManager.i;
                if (hapticManager != null) {
                    hapticManager.perform(HapticType.TEXT_HANDLE_MOVE);
                }
                // Records the start position in l, resets q to -1 and calls f(true) before the
                // first selection update, which runs with the start flag true.
                selectionManager.l = j;
                selectionManager.q = -1;
                selectionManager.f(true);
                updateSelectionMode(selectionManager.j(), selectionManager.l, true, selectionAdjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDrag(long j, SelectionAdjustment selectionAdjustment) {
        J_2 selectionManager = (J_2) this.delegate;
        if (selectionManager.h() && selectionManager.j().annotatedString.a.length() != 0) {
            LayoutState layoutState = selectionManager.d;
            if (layoutState != null && layoutState.getLayoutResult() != null) {
                // Drag keeps the same guards but passes false and leaves l and q untouched.
                updateSelectionMode(selectionManager.j(), j, false, selectionAdjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public void set(CacheKey cacheKey, Bitmap bitmap, Map map) {
        // Size is computed from the bitmap and passed along so the weak cache can account for it.
        int iBitmapByteSize = RatingScreens.bitmapByteSize(bitmap);
        ((WeakMemoryCache) this.delegate).set(cacheKey, bitmap, map, iBitmapByteSize);
    }

    public void notifyDataChanged() {
        ((v_2) this.delegate).x.L();
    }

    public void handleReferrerResponse(int i2) {
        // Does nothing when SafeRunner has disabled this instance.
        if (SafeRunner.isDisabled(this)) {
            return;
        }
        com.android.installreferrer.api.b_2 clientRepository = (com.android.installreferrer.api.b_2) this.delegate;
        try {
            // Code 0 reads the referrer; code 2 only sets the updated flag; any other code sets
            // nothing but still reaches the a() call.
            if (i2 != 0) {
                if (i2 == 2) {
                    SharedPreferences.Editor editorEdit = com.facebook.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                    editorEdit.putBoolean("is_referrer_updated", true);
                    editorEdit.apply();
                }
            } else {
                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = clientRepository.b();
                } catch (RemoteException unused) {
                    // A RemoteException returns early, so the flag is not set and the later a()
                    // call is skipped as well.
                    return;
                }
                String string = referrerDetails.a.getString("install_referrer");
                // The referrer string is stored only when it is non-null and passes the i_2.u
                // check against "fb" or "facebook".
                if (string != null && (kotlin.text.i_2.u(string, "fb", false) || kotlin.text.i_2.u(string, "facebook", false))) {
                    String str = CasualSituationItemCard.TAG;
                    SharedPreferences.Editor editorEdit2 = com.facebook.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                    editorEdit2.putString("install_referrer", string);
                    editorEdit2.apply();
                }
                // The updated flag is set whether or not the referrer string was stored.
                SharedPreferences.Editor editorEdit3 = com.facebook.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                editorEdit3.putBoolean("is_referrer_updated", true);
                editorEdit3.apply();
            }
            try {
                // Exceptions from this call are swallowed, while any other Throwable reaches
                // SafeRunner.handleFailure.
                clientRepository.a();
            } catch (Exception unused2) {
            }
        } catch (Throwable th) {
            SafeRunner.handleFailure(th, this);
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Overwrites the delegate, so the last handler registered receives every later event.
        this.delegate = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void g(Bundle bundle, String str) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.delegate;
        // With no handler registered, events are dropped without logging.
        if (breadcrumbHandler != null) {
            try {
                // Each breadcrumb is the event JSON prefixed with "$A$:"; a serialization failure
                // drops it with a warning.
                breadcrumbHandler.handleBreadcrumb("$A$:" + eventToJson(bundle, str));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Object then(Task task) {
        if (this.type == 6) {
            PurchaseAction purchaseAction = RecaptchaActivity.F;
            Uri.Builder builderBuildUpon = ((Uri) this.delegate).buildUpon();
            if (task.isSuccessful()) {
                task.getResult().getClass();
                throw new ClassCastException();
            }
            // On failure the original Uri is rebuilt unchanged and returned, so the caller
            // continues without a token.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
            return builderBuildUpon.build();
        }
        // For other tags, success chains into executing the stored action on the returned client
        // and yields that task.
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.delegate);
        }
        Exception exception = task.getException();
        y_2.g(exception);
        // A config-fetch failure becomes a successful task with an empty string, so the chain
        // continues; any other failure propagates as a failed task.
        if (exception instanceof RecaptchaConfigException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }

    @Override
    public void onCancel() {
        ((V_2) this.delegate).a();
    }

    @Override
    public void onFailure(Exception exc) {
        // Only TokenRefreshException schedules a retry; other failures are ignored.
        if (exc instanceof TokenRefreshException) {
            RefreshLogger logger = TokenRefresher.LOGGER;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = (TokenRefresher) ((com.google.common.util.concurrent.a_2) this.delegate).c;
            // The delay is narrowed to int before comparison; for example, 240 becomes 480 and the
            // next refresh is about 480000 ms from now.
            int delay = (int) tokenRefresher.delaySeconds;
            long j;
            // Double the delay up to 960 seconds; any other delay restarts at 30.
            if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay == 960) {
                    j = 960;
                } else {
                    j = 30;
                }
            } else {
                j = tokenRefresher.delaySeconds * 2;
            }
            tokenRefresher.delaySeconds = j;
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Wall-clock target, while the handler below uses the same delay as a relative
            // postDelayed offset.
            tokenRefresher.nextRefreshTimeMillis = tokenRefresher.delaySeconds * 1000 + jCurrentTimeMillis;
            logger.log(AppUtils.concatLong(tokenRefresher.nextRefreshTimeMillis, "Scheduling refresh for "));
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.delaySeconds * 1000);
        }
    }
}
