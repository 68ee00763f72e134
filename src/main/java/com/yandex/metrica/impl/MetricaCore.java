/*
 * Keeps one process-wide core, built lazily under the class lock by createInstance from the
 * application context, which wires an identity holder, a deeplink helper and a reporter factory
 * around a shared single-thread executor and a main-looper Handler. activate then creates or
 * reconfigures the session controller from the config merged with settings gathered before
 * activation. Static setters route through getController, so calls made before activation land in
 * preInitSettings and later ones in the session controller. Results posted through the result
 * receiver come back via a(int, Bundle) and go to the identity holder.
 */
package com.yandex.metrica.impl;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.IIdentifierCallback;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.impl.ob.bp;
import com.yandex.metrica.impl.ob.bq;
import com.yandex.metrica.impl.ob.bz;
import com.yandex.metrica.impl.ob.dv;

import goryA.YYZhl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered with the result receiver built in the constructor, so its a(int, Bundle) receives
 * request codes 1 and 2.
 */
public final class MetricaCore implements j.a_2 {

    /**
     * Set once by createInstance and never cleared; every read of it happens inside a synchronized
     * static method.
     */
    private static MetricaCore instance;
    /**
     * Static, so values set before any instance exists are kept; activate merges them with the
     * incoming config.
     */
    private static n preInitSettings = new n();
    /**
     * One worker thread shared by the dispatcher group, the startup dispatcher and the task queued
     * in createInstance, so their work runs in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Null until activate runs; isActivated and getSessionController treat null as not yet
     * activated.
     */
    z sessionController;

    private final dv identityHolder;

    private final ar deeplinkHelper;
    private final Context context;
    private final ax reporterFactory;

    private ah exceptionHandler;
    private i activityListener;

    private g startupDispatcher;


    private MetricaCore(final Context context, final String apiKey) {
        final StringBuilder startMessage = new StringBuilder(YYZhl.spu(""))
                .append(YYZhl.spu(""))
                .append(YYZhl.spu(""))
                .append(YYZhl.spu(""))
                .append(YYZhl.spu(""));
        Log.i(com.yandex.metrica.impl.utils.j.f().d(), startMessage.toString());
        com.yandex.metrica.impl.utils.j.a(context);
        // The application context is kept instead of the caller's, so the long-lived singleton
        // does not retain a shorter-lived context.
        this.context = context.getApplicationContext();
        GoogleAdvertisingIdGetter.b.a.a(this.context);

        final Handler uiHandler = new Handler(Looper.getMainLooper());
        final ay dispatcherGroup = new ay(this.executor, this.context, uiHandler);
        final bq storage = bp.a(this.context).e();
        final bz preferencesWrapper = new bz(storage);
        new f(preferencesWrapper).a(this.context);

        this.identityHolder = new dv(dispatcherGroup, apiKey, preferencesWrapper);
        // The identity holder and the result receiver are added to the dispatcher group before the
        // reporter factory is built from those same objects.
        dispatcherGroup.a(this.identityHolder);

        this.deeplinkHelper = new ar(dispatcherGroup, preferencesWrapper);

        // Built on the main-looper handler with this instance registered through a(this), so
        // incoming results reach a(int, Bundle) below.
        final j resultReceiver = new j(uiHandler);
        resultReceiver.a(this);
        dispatcherGroup.a(resultReceiver);

        this.reporterFactory = new ax.a_2()
                .a(this.context)
                .a(this.identityHolder)
                .a(dispatcherGroup)
                .a(uiHandler)
                .a(resultReceiver)
                .a();

        // The startup dispatcher exists only when bc.b() returns true, which is why a(int, Bundle)
        // null-checks it.
        if (bc.b()) {
            this.startupDispatcher = new g(preferencesWrapper, new c_2(this.context), this.executor);
        }
    }

    void installExceptionHandler() {
        // The previous default handler is captured and handed to the new one before being
        // replaced, so it stays reachable from the chain.
        final Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        final ah handler = new ah(originalHandler);

        handler.a(new av(
                this.reporterFactory.a(YYZhl.spu("")),
                new i.a_2() {
                    @Override
                    public boolean a(final Throwable throwable) {
                        final String marker = YYZhl.spu("");
                        final String throwableString = bk.a(throwable);
                        // A throwable is accepted only when its string form from bk.a is non-empty
                        // and contains the built marker text; an empty string form is always
                        // rejected.
                        return !TextUtils.isEmpty(throwableString)
                               && throwableString.contains(new StringBuilder(YYZhl.spu("")).append(marker)
                                       .append(YYZhl.spu("")).toString());
                    }
                }));
        this.exceptionHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler(this.exceptionHandler);
    }

    public static synchronized void activate(final Context context,
                                             final com.yandex.metrica.e mainConfig) {
        // Captured before preInitSettings.a(mainConfig) runs and passed on as the first-activation
        // flag.
        final boolean firstActivation = preInitSettings.i();
        final com.yandex.metrica.e mergedConfig = preInitSettings.a(mainConfig);

        // When the instance already exists this does nothing, so a later config's API key does not
        // rebuild the core.
        createInstance(context, mergedConfig);

        // The first activation builds the session controller and applies activity tracking from
        // its settings; a repeated activation reconfigures the existing controller in place.
        if (instance.sessionController == null) {
            if (Boolean.TRUE.equals(mergedConfig.isLogEnabled())) {
                com.yandex.metrica.impl.utils.j.f().a();
            }
            instance.sessionController = instance.reporterFactory.a(mergedConfig, firstActivation);
            setActivityTracking(instance.sessionController.d().b().k());
        } else {
            instance.sessionController.a(mergedConfig, firstActivation);
        }

        YandexMetrica.getReporter(context, YYZhl.spu(""))
                .a(1);
    }

    public static synchronized void activateDefault(final Context context) {
        // No config means a null API key for the constructor and no session controller, so
        // isActivated stays false.
        createInstance(context, null);
    }

    public static synchronized void createInstance(final Context context,
                                                   final com.yandex.metrica.e mainConfig) {
        bk.a(context, YYZhl.spu(""));
        if (instance == null) {
            String apiKey = null;
            if (mainConfig != null) {
                apiKey = mainConfig.a();
            }
            instance = new MetricaCore(context.getApplicationContext(), apiKey);
            v.a(instance.context);

            // Config values reach the identity holder before d() runs and before the startup task
            // is queued on the executor.
            if (mainConfig != null) {
                instance.identityHolder.a(mainConfig.c());
                instance.identityHolder.a(mainConfig.f());
                instance.identityHolder.a(mainConfig.g());
            }
            instance.identityHolder.d();

            instance.executor.execute(
                    new com.yandex.metrica.impl.utils.h.a_2(
                            instance.context
                    )
            );

            // Installed last, after the reporter factory it reports through has been built in the
            // constructor.
            instance.installExceptionHandler();
        }
    }

    public static synchronized MetricaCore getInstance() {
        if (instance == null) {
            throw bl.a;
        }
        return instance;
    }

    /**
     * Repeated calls return the same instance, because createInstance builds it only once.
     */
    public static MetricaCore initAndGetInstance(final Context context) {
        activateDefault(context);
        return getInstance();
    }

    public static synchronized z getSessionController() {
        final MetricaCore localInstance = getInstance();
        if (localInstance.sessionController == null) {
            throw bl.a;
        }
        return localInstance.sessionController;
    }

    static synchronized boolean isActivated() {
        return instance != null && instance.sessionController != null;
    }

    public com.yandex.metrica.b getReporter(final String apiKey) {
        return this.reporterFactory.a(apiKey);
    }

    public void setUserProfileId(final String userProfileId) {
        deeplinkHelper.a(userProfileId);
    }

    private static ac getController() {
        // Example: setLocation before activate goes to preInitSettings, which activate merges with
        // the incoming config; after activate it goes straight to the session controller.
        return isActivated() ? getInstance().sessionController : preInitSettings;
    }

    public static void setSessionTimeout2(final int sessionTimeout) {
        getController().setSessionTimeout(sessionTimeout);
    }

    public static void setActivityTracking(final boolean enabled) {
        // Before activation only the flag is stored; the exception-handler wiring happens when
        // activate calls this again with the controller's own setting.
        if (!isActivated()) {
            preInitSettings.c(enabled);
        } else {
            final MetricaCore localInstance = getInstance();
            if (enabled) {
                // The listener is created once and reused, so switching on and off adds and
                // removes the same object; its filter accepts a throwable while the session
                // controller is set.
                if (localInstance.activityListener == null) {
                    localInstance.activityListener = new av(localInstance.sessionController, new i.a_2() {
                        @Override
                        public boolean a(final Throwable throwable) {
                            return localInstance.sessionController != null;
                        }
                    });
                }
                localInstance.exceptionHandler.a(localInstance.activityListener);
            } else {
                localInstance.exceptionHandler.b(localInstance.activityListener);
            }

            localInstance.sessionController.c(enabled);
        }
    }

    public static void setDataSendingEnabled(final boolean dataSendingEnabled) {
        getController().d(dataSendingEnabled);
    }

    public static void setLocation(final Location location) {
        getController().a(location);
    }

    public static void setTrackLocationEnabled(final boolean trackLocationEnabled) {
        getController().b(trackLocationEnabled);
    }

    public static void setAppVersion(final String appVersion) {
        getController().a(appVersion);
    }

    public static void setStatisticsEnabled(final boolean statisticsEnabled) {
        getController().a(statisticsEnabled);
    }

    public static boolean isDataSendingEnabled() {
        return getController().h();
    }

    public static void setEnvironmentValue(final String key, final String value) {
        getController().a(key, value);
    }

    public String getDeviceId() {
        // Returns the identity holder's current value synchronously; requestDeviceId delivers it
        // through a callback instead.
        return this.identityHolder.a();
    }

    public void requestDeviceId(final IIdentifierCallback callback) {
        this.identityHolder.a(callback);
    }

    @Override
    public void a(final int requestCode, final Bundle resultData) {
        // Code 1 updates identity data and then starts the startup dispatcher if it exists; code 2
        // only updates identity data through b; any other code is ignored.
        switch (requestCode) {
            case 1:
                this.identityHolder.a(resultData);
                if (this.startupDispatcher != null) {
                    this.startupDispatcher.a();
                }
                break;
            case 2:
                this.identityHolder.b(resultData);
                break;
        }
    }

    public void setDeferredDeeplinkListener(final DeferredDeeplinkParametersListener listener) {
        this.deeplinkHelper.a(listener);
    }
}
