/*
 * The app's main screen, a bottom-navigation host that swaps fragments in fragment_container. The
 * constructor builds three search fragments (guides, oils, charts) and a shared RecipesFragment.
 * It starts their loads at once, and each load's results are passed to that fragment's loaded
 * callback. onCreate binds the views and sets up the shared analytics instance. It then starts the
 * billing client connection with a BillingStateListener, opens onboarding when the stored flag is
 * not set, installs MainNavigationListener, and shows a HomeFragment. The static open helpers
 * start detail activities with the chosen item in an intent extra, and the selection handlers are
 * built with this activity so they can call them.
 */
package com.drarifen.myeo.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.model.BaseProduct;
import app.model.Guide;
import app.model.OilApplication;
import app.model.Recipe;
import app.store.AllResultsCallback;
import app.store.BillingStateListener;
import app.store.ParseRepository;
import app.store.SubscriptionManager;
import app.ui.fragments.HomeFragment;
import app.ui.fragments.RecipesFragment;
import app.ui.fragments.RecipeListUpdater;
import app.ui.fragments.SearchFragment;
import app.ui.listeners.ChartSelectionHandler;
import app.ui.listeners.GuideSelectionHandler;
import app.ui.listeners.MainNavigationListener;
import app.ui.listeners.OilSelectionHandler;

import b.b.a.a.d;
import b.b.a.a.v;
import b.b.a.a.x;
import b.b.a.a.y;

import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.parse.ParseQuery;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    public TextView titleTextView;
    public BottomNavigationView bottomNavigationView;
    public HomeFragment homeFragment = new HomeFragment();
    public Fragment oilSearchFragment;
    public Fragment chartSearchFragment;
    public Fragment guideSearchFragment;
    public RecipesFragment recipesFragment;

    /**
     * Replaces whatever is in fragment_container and commits the change.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Starts ChartDetailActivity with the chosen chart under the chart extra key. A null activity
     * throws NullPointerException before any intent is built.
     */
    public static final void openChartDetail(MainActivity mainActivity, OilApplication oilApplication) {
        if (mainActivity == null) {
            throw null;
        }
        Intent intent = new Intent(mainActivity, ChartDetailActivity.class);
        intent.putExtra("com.myeo.extra.chart", oilApplication);
        mainActivity.startActivity(intent);
    }

    /**
     * The extra key is the one GuideInfoActivity.onCreate requires; that activity fails if the
     * guide is missing.
     */
    public static final void openGuideInfo(MainActivity mainActivity, Guide guide) {
        if (mainActivity == null) {
            throw null;
        }
        Intent intent = new Intent(mainActivity, GuideInfoActivity.class);
        intent.putExtra("com.myeo.extra.usageguide", guide);
        mainActivity.startActivity(intent);
    }

    /**
     * Starts OilActivity with the chosen product under the oil extra key. A null activity throws
     * NullPointerException.
     */
    public static final void openOilDetail(MainActivity mainActivity, BaseProduct baseProduct) {
        if (mainActivity == null) {
            throw null;
        }
        Intent intent = new Intent(mainActivity, OilActivity.class);
        intent.putExtra("com.myeo.extra.oil", baseProduct);
        mainActivity.startActivity(intent);
    }

    /**
     * The queries start when the activity object is constructed, before onCreate, so results may
     * come back before any fragment is on screen. Guides, recipes and charts are each fetched
     * sorted by name, with at most 1000 results.
     */
    public MainActivity() {
        SearchFragment guideSearch = new SearchFragment(R.string.search_guide_placeholder_text);
        // The guide fragment's loaded callback must exist before its query starts. If it is null,
        // the constructor throws.
        Function1 guidesLoaded = guideSearch.getOnItemsLoaded();
        if (guidesLoaded == null) {
            Intrinsics.checkParameterIsNotNull(guidesLoaded, "completion");
            throw null;
        }
        ParseQuery guideQuery = new ParseQuery<>(Guide.class);
        guideQuery.orderByAscending("name");
        guideQuery.setLimit(1000);
        guideQuery.findInBackground(new AllResultsCallback<>(guidesLoaded));
        guideSearch.setOnItemClick(new GuideSelectionHandler(this));
        this.guideSearchFragment = guideSearch;
        SearchFragment oilSearch = new SearchFragment(R.string.search_oils_placeholder_text);
        // Oils are loaded through the repository's brand-filtered lookup rather than a direct
        // query. This callback is passed without the null check that the guide and chart callbacks
        // get.
        new ParseRepository().findAllForBrand(oilSearch.getOnItemsLoaded());
        oilSearch.setOnItemClick(new OilSelectionHandler(this));
        this.oilSearchFragment = oilSearch;
        // Recipes are loaded into a shared RecipesFragment, not into a search fragment.
        RecipesFragment recipes = new RecipesFragment();
        // The recipe results update the RecipesFragment through RecipeListUpdater, because there
        // is no search fragment to receive them.
        RecipeListUpdater recipesLoaded = new RecipeListUpdater(recipes);
        ParseQuery recipeQuery = new ParseQuery<>(Recipe.class);
        recipeQuery.orderByAscending("name");
        recipeQuery.setLimit(1000);
        recipeQuery.findInBackground(new AllResultsCallback<>(recipesLoaded));
        this.recipesFragment = recipes;
        SearchFragment chartSearch = new SearchFragment(R.string.search_charts_placeholder_text);
        Function1 chartsLoaded = chartSearch.getOnItemsLoaded();
        if (chartsLoaded == null) {
            Intrinsics.checkParameterIsNotNull(chartsLoaded, "completion");
            throw null;
        }
        ParseQuery chartQuery = new ParseQuery<>(OilApplication.class);
        chartQuery.orderByAscending("name");
        chartQuery.setLimit(1000);
        chartQuery.findInBackground(new AllResultsCallback<>(chartsLoaded));
        chartSearch.setOnItemClick(new ChartSelectionHandler(this));
        this.chartSearchFragment = chartSearch;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        View foundNavigationView = findViewById(R.id.bottom_navigation_view);
        Intrinsics.checkExpressionValueIsNotNull(foundNavigationView, "findViewById(R.id.bottom_navigation_view)");
        this.bottomNavigationView = (BottomNavigationView) foundNavigationView;
        View titleView = findViewById(R.id.title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById(R.id.title_text_view)");
        this.titleTextView = (TextView) titleView;
        // Lazily creates the shared FirebaseAnalytics instance
        if (b.d.b.f.b.a.a == null) {
            synchronized (b.d.b.f.b.a.b) {
                if (b.d.b.f.b.a.a == null) {
                    b.d.b.c firebaseApp = b.d.b.c.b();
                    Intrinsics.checkExpressionValueIsNotNull(firebaseApp, "FirebaseApp.getInstance()");
                    firebaseApp.a();
                    b.d.b.f.b.a.a = FirebaseAnalytics.getInstance(firebaseApp.a_4);
                }
            }
        }
        // A second check after the locked block: if the instance is still null, throwNpe ends
        // onCreate.
        if (b.d.b.f.b.a.a == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // BillingStateListener receives a result through b(...) only when no binding was started.
        // When binding succeeds, the labelled break skips that call, and the listener is left with
        // the connection object g.
        b.b.a.a.c client = SubscriptionManager.billingClient;
        BillingStateListener stateListener = new BillingStateListener();
        d billingClient = (d) client;
        // Connects the billing client to the Play Store billing service
        startConnection:
        {
            b.b.a.a.g billingResult;
            // The state field a is 1 while connecting and 3 once closed. It is set to 1 before a
            // bind attempt and set back to 0 if the attempt fails.
            if (billingClient.a()) {
                b.d.a.a.e.d.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingResult = v.k;
            } else {
                int clientState = billingClient.a;
                if (clientState == 1) {
                    b.d.a.a.e.d.b_2.h("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    billingResult = v.d;
                } else if (clientState == 3) {
                    b.d.a.a.e.d.b_2.h("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    billingResult = v.l;
                } else {
                    billingClient.a = 1;
                    x broadcastManager = billingClient.d_3;
                    y receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The purchases-updated receiver is registered at most once, because the b_4
                    // flag is set right after registering it.
                    if (!receiver.b_4) {
                        context.registerReceiver(receiver.c.b, filter);
                        receiver.b_4 = true;
                    }
                    b.d.a.a.e.d.b_2.e("BillingClient", "Starting in-app billing setup.");
                    billingClient.g = billingClient.new a(stateListener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> list = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                    // Only the first resolved service is used. It must belong to
                    // com.android.vending and have a class name, otherwise no bind is tried.
                    if (list != null && !list.isEmpty()) {
                        ServiceInfo serviceInfo = list.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            String message;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b_4);
                                // The service intent is made from a copy of the bind intent with
                                // an explicit component, and it carries the client's version
                                // string.
                                if (billingClient.e.bindService(serviceIntent, billingClient.g, 1)) {
                                    b.d.a.a.e.d.b_2.e("BillingClient", "Service was bonded successfully.");
                                    break startConnection;
                                }
                                message = "Connection to Billing service is blocked.";
                            } else {
                                message = "The device doesn't have valid Play Store.";
                            }
                            b.d.a.a.e.d.b_2.h("BillingClient", message);
                        }
                    }
                    // Every failed path reaches this point: no matching service, a null
                    // serviceInfo, the wrong package, or a refused bind. The state is reset, and
                    // the listener gets v.c.
                    billingClient.a = 0;
                    b.d.a.a.e.d.b_2.e("BillingClient", "Billing service unavailable on device.");
                    billingResult = v.c;
                }
            }
            stateListener.b(billingResult);
        }
        // The onboarding flag defaults to false, so on a first launch OnboardingActivity opens on
        // top. This activity still finishes its own setup below.
        SharedPreferences sharedPreferences = MyEOApp.getInstance().getSharedPreferences("My_EO_Info", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "MyEOApp.instance.getShar\u2026references(Store_Name, 0)");
        if (!sharedPreferences.getBoolean("Onboarding_Complete_Key", false)) {
            startActivity(new Intent(getBaseContext(), OnboardingActivity.class));
        }
        BottomNavigationView navigationView = this.bottomNavigationView;
        if (navigationView != null) {
            // The navigation listener is installed before the first fragment is shown, so it is
            // ready for any tab selection. The shown HomeFragment is a new instance, not the
            // homeFragment field.
            navigationView.setOnNavigationItemSelectedListener(new MainNavigationListener(this));
            showFragment(new HomeFragment());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
        throw null;
    }

    /**
     * Returns the title view bound in onCreate. It throws UninitializedPropertyAccessException if
     * called before onCreate has run.
     */
    public static final TextView getTitleTextView(MainActivity mainActivity) {
        TextView titleTextView = mainActivity.titleTextView;
        if (titleTextView != null) {
            return titleTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }
}
