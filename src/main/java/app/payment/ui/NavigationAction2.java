/*
 * No-argument navigation callback over an ExternalNavigator, where kind chooses the destination:
 * an external web page, text sharing, the level test or the shorts screen. Every branch returns
 * Unit.
 */
package app.payment.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.navigation2.ExternalNavigator;

public final class NavigationAction2 implements Function0 {
    public final ExternalNavigator helper;
    /**
     * Kinds 1, 2 and any value above 6 all call shareText, and kinds 4 and 5 run the same code.
     */
    public final int kind;

    public NavigationAction2(ExternalNavigator externalNavigator, int i) {
        this.kind = i;
        this.helper = externalNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExternalNavigator externalNavigator = this.helper;
                // getClass throws NullPointerException if helper is null, before any intent is
                // built.
                externalNavigator.getClass();
                // The page address is the navigator's website with the privacy policy path
                // appended, opened through a VIEW intent on the navigator's context.
                String link = externalNavigator.website + "/privacy-policy";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                externalNavigator.context.startActivity(intent);
                break;
            case 1:
                this.helper.shareText();
                break;
            case 2:
                this.helper.shareText();
                break;
            case 3:
                this.helper.openLevelTest(true);
                break;
            case 4: {
                ExternalNavigator shortsNavigator = this.helper;
                shortsNavigator.getClass();
                // The target activity is named by a class string, so renaming that class breaks
                // this lookup only at run time; the current screen is finished after the launch.
                shortsNavigator.startIntent(ExternalNavigator.createActivityIntent(shortsNavigator, "com.obletro.shorts.ShortsActivity"));
                ((android.app.Activity) shortsNavigator.context).finish();
                break;
            }
            case 5: {
                ExternalNavigator shortsNavigator = this.helper;
                shortsNavigator.getClass();
                shortsNavigator.startIntent(ExternalNavigator.createActivityIntent(shortsNavigator, "com.obletro.shorts.ShortsActivity"));
                ((android.app.Activity) shortsNavigator.context).finish();
                break;
            }
            case 6:
                ExternalNavigator externalNavigator2 = this.helper;
                externalNavigator2.getClass();
                // Opens a fixed video address with a VIEW intent, again through the navigator's
                // context.
                Uri videoUrl = Uri.parse("https://www.youtube.com/embed/paTI-hobW9M");
                Intent intent2 = new Intent("android.intent.action.VIEW", videoUrl);
                externalNavigator2.context.startActivity(intent2);
                break;
            default:
                this.helper.shareText();
                break;
        }
        return Unit.INSTANCE;
    }
}
