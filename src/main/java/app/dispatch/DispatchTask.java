/*
 * Defers one zero-argument action on a stored object. The constructor records the object and an
 * opcode, and run switches on the opcode, casts the object to the type that case expects and calls
 * that case's method with it. Cases 2 to 5 and 7 instead name a method and let runPrivateStep find
 * it by reflection on the object's class chain. Both fields are final, so each run of a task
 * repeats the same call.
 */
package app.dispatch;

/**
 * Runnable that hands its target to the callback chosen by the opcode.
 */
public final class DispatchTask implements Runnable {

    /**
     * Values 0 to 28 have their own case; 29 and every other value, negative ones included, fall
     * to the default branch.
     */
    public final int opcode;
    /**
     * Must match the type the chosen case casts to, or run throws ClassCastException; the
     * reflective cases also read its class, so it cannot be null there.
     */
    public final Object target;

    public DispatchTask(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                ((com.maticoo.sdk.video.exo.analytics.e_2) target).e();
                break;
            case 1:
                ((androidx.compose.material.ripple.RippleHostView) target).removeRipple();
                break;
            case 2:
                runPrivateStep(target, "contentCaptureChangeChecker$lambda$0");
                break;
            case 3:
                runPrivateStep(target, "sendInputCommand$lambda$1");
                break;
            case 4:
                runPrivateStep(target, "lambda$updateItems$0");
                break;
            case 5:
                runPrivateStep(target, "releaseInternal");
                break;
            case 6:
                androidx.media3.exoplayer.video.CompositingVideoSinkProvider.a((androidx.media3.exoplayer.video.CompositingVideoSinkProvider) target);
                break;
            case 7:
                runPrivateStep(target, "invalidated");
                break;
            case 8:
                ((com.maticoo.sdk.video.exo.drm.i_2) target).c();
                break;
            case 9:
                com.maticoo.sdk.video.exo.drm.k_2.a((com.maticoo.sdk.video.exo.drm.e_2) target);
                break;
            case 10:
                com.applovin.adview.AppLovinFullscreenActivity.a((com.applovin.adview.AppLovinFullscreenActivity) target);
                break;
            case 11:
                com.applovin.impl.communicator.MessagingServiceImpl.d((com.applovin.impl.communicator.CommunicatorMessageImpl) target);
                break;
            case 12:
                com.applovin.impl.mediation.ads.MaxAdViewImpl.i((com.applovin.impl.mediation.ads.MaxAdViewImpl) target);
                break;
            case 13:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.i((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) target);
                break;
            case 14:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.e((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2) target);
                break;
            case 15:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                break;
            case 16:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target);
                break;
            case 17:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) target);
                break;
            case 18:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                break;
            case 19:
                com.applovin.mediation.nativeAds.MaxNativeAdView.c((com.applovin.mediation.nativeAds.MaxNativeAdView) target);
                break;
            case 20:
                com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer.c((com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer) target);
                break;
            case 21:
                com.ironsource.adapters.inmobi.banner.InMobiBannerAdapter.a((com.inmobi.ads.InMobiBanner) target);
                break;
            case 22:
                com.maticoo.sdk.om.OmSession.a((com.maticoo.sdk.om.OmSession) target);
                break;
            case 23:
                com.maticoo.sdk.utils.ThreadSwitcher.b((com.maticoo.sdk.utils.ThreadSwitcher) target);
                break;
            case 24:
                com.my.tracker.obfuscated.e_2.a((com.my.tracker.obfuscated.e_2) target);
                break;
            case 25:
                ((com.my.tracker.obfuscated.m2_2) target).a();
                break;
            case 26:
                ((com.my.tracker.obfuscated.v0_2) target).a();
                break;
            case 27:
                com.unity3d.services.ads.UnityAdsImplementation.b((com.unity3d.ads.IUnityAdsTokenListener) target);
                break;
            case 28:
                com.unity3d.services.ads.gmascar.managers.BiddingBaseManager.c((com.unity3d.services.ads.gmascar.managers.BiddingBaseManager) target);
                break;
            default:
                com.unity3d.services.ads.operation.show.ShowOperationState.a((com.unity3d.services.ads.operation.show.ShowOperationState) target);
                break;
        }
    }

    /**
     * Runs a library's own step that is private to its class (cases 2 to 5 and 7): a method of the
     * target's class or a superclass, either without arguments or static and taking the target.
     */
    private static void runPrivateStep(Object target, String name) {
        // Searches the runtime class first and then each superclass up to Object. For example, if
        // the target's class does not declare releaseInternal but its parent does, the second pass
        // of this loop finds it.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
                // A zero-parameter match is called with target as its receiver; the only other
                // accepted shape has one parameter, which receives target.
                boolean own = method.getParameterCount() == 0;
                // Skips other names and methods with two or more parameters; within a class the
                // first match in getDeclaredMethods order wins.
                if (!method.getName().equals(name) || !(own || method.getParameterCount() == 1)) {
                    continue;
                }
                try {
                    // These steps are private to their classes, so access checks must be turned
                    // off before invoking.
                    method.setAccessible(true);
                    // The one-parameter form gets a null receiver, so it has to be static.
                    method.invoke(own ? target : null, own ? new Object[0] : new Object[] {target});
                    return;
                } catch (ReflectiveOperationException e) {
                    // Covers a denied call and an exception raised inside the step, which arrives
                    // as InvocationTargetException and stays as the cause.
                    throw new IllegalStateException(name, e);
                }
            }
        }
        // Reached only when no class in the chain declares a match; the message names the step and
        // the runtime class.
        throw new IllegalStateException("No step " + name + " in " + target.getClass());
    }
}
