/*
 * Hosts the bottom tab bar and switches the content container between tab fragments. Each switch
 * builds one transaction that hides every fragment created so far and shows the chosen one.
 * Fragments are created lazily, added once and kept in fields, while currentTab and inSportsPage
 * track what is on screen so repeat taps are ignored and Back can leave the sports page. EventBus
 * events received on the main thread also drive navigation, and a message sent two seconds after
 * creation calls getMentalDeviceList(false). The location helper runs between onStart and onStop.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.dasheng.userclient.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.coach.CoachFragment;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.location.AppDataHelper;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.user.UserFragment;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MainActivity extends TranSlucentActivity {
    public static final String TAG = "MainActivity";

    /**
     * Values stored in currentTab; they are only compared with one another.
     */
    private static final int TAB_HOME = 0x01;
    private static final int TAB_TRAIN = 0x02;
    private static final int TAB_VENUE = 0x03;
    private static final int TAB_COACH = 0x04;
    private static final int TAB_MINE = 0x05;

    @BindView(R.id.content)
    FrameLayout mContent;
    @BindView(R.id.btn_home)
    RadioButton mBtnHome;
    @BindView(R.id.btn_venue)
    RadioButton mBtnVenue;
    @BindView(R.id.btn_coach)
    RadioButton mBtnCoach;
    @BindView(R.id.btn_mine)
    RadioButton mBtnMine;
    @BindView(R.id.rbg)
    RadioGroup mRbg;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    @BindView(R.id.btn_train)
    RadioButton btnTrain;

    private int whiteColor;
    private int greyColor;

    private MainActivityHandler handler;

    /**
     * Each is null until its tab is first opened; hideAllFragments skips the null ones.
     */
    HomeBaseFragment homeFragment = null;
    TrainingFragment trainingFragment = null;
    VenueFragment venueFragment = null;
    CoachFragment coachFragment = null;
    UserFragment userFragment = null;
    private SportsFragment sportsFragment;

    AppDataHelper locationClient;
    /**
     * Time of the last Back press that showed the exit toast; starting at zero makes the first
     * press always show it.
     */
    private long lastBackPressTime = 0;
    /**
     * Stays TAB_HOME while the sports page is shown, since replaceHome sets it.
     */
    private int currentTab = TAB_HOME;
    /**
     * One instance for the activity's life, so onStop unregisters the same listener that onStart
     * registered.
     */
    private BDLocationListener locationListener = new LocationReceiveListener(this);

    /**
     * True while the sports fragment stands in for the home tab; read by the home button and by
     * Back.
     */
    private boolean inSportsPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are bound before EventBus registration because the event handlers touch mBtnHome
        // and mBtnVenue.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initHomeFragment();

        Bundle launchParam = getIntent().getExtras();
        if (launchParam != null) {
            launchParam.getString("name");
            launchParam.getString("price");
            launchParam.getString("detail");

            Log.i(TAG, "launchParam exists, redirect to DetailActivity");
        }

        handler = new MainActivityHandler(this);
        // What 1 is the only code the handler acts on; onDestroy removes the message if it is
        // still pending.
        handler.sendEmptyMessageDelayed(1, 2 * 1000);
    }

    private void redirectToLogin() {
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
        AppUtils.slideInFromRight(this);
    }

    /**
     * Removes fragments the manager restored into content after state restoration before adding
     * homeFragment, so a restored copy is not left stacked under the new one; homeFragment is
     * still null here on a fresh onCreate.
     */
    private void initHomeFragment() {
        whiteColor = ContextCompat.getColor(this, R.color.white);
        greyColor = ContextCompat.getColor(this, R.color.color_888888);

        if (homeFragment == null) {
            homeFragment = HomeBaseFragment.newInstance(this);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .disallowAddToBackStack();
        java.util.List<Fragment> restoredFragments = getSupportFragmentManager().getFragments();
        // Both the list and its entries may be null, so each is checked before removal.
        if (restoredFragments != null) {
            for (Fragment restored : restoredFragments) {
                if (restored != null && restored.getId() == R.id.content) {
                    transaction.remove(restored);
                }
            }
        }
        transaction.add(R.id.content, homeFragment);
        transaction.commit();

        currentTab = TAB_HOME;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (handler != null) {
            // A null token removes all pending callbacks and messages, so the delayed call cannot
            // reach a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Taken from MyApplication's dataHelper; this activity only adds and removes its own
        // listener around start and stop.
        locationClient = ((MyApplication) getApplication()).dataHelper;
        locationClient.registerListener(locationListener);
        locationClient.start();
    }

    @Override
    protected void onStop() {
        // The listener is removed before stopping and before super.onStop, mirroring onStart in
        // reverse.
        locationClient.unregisterListener(locationListener);
        locationClient.stop();

        super.onStop();
    }

    /**
     * Puts the sports fragment on the home tab: it is created with tab on first use and otherwise
     * told to switch to it. For example, a CbItem with pos -2 arrives here as tab 1.
     */
    public void replaceHome(int tab) {
        currentTab = TAB_HOME;

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (sportsFragment == null) {
            sportsFragment = SportsFragment.newInstance(this, tab);
            transaction.add(R.id.content, sportsFragment);
        } else {
            sportsFragment.switchType(tab);
        }
        // Animations apply only to operations added after this call, so the hide and show animate
        // but a first-time add does not.
        transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left);
        hideAllFragments(transaction);
        transaction.show(sportsFragment);

        transaction.commit();

        inSportsPage = true;
    }

    @OnClick({R.id.btn_home, R.id.btn_venue, R.id.btn_coach, R.id.btn_mine, R.id.btn_train})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_home:
                // Tapping the tab already shown returns before any transaction is built.
                if (currentTab == TAB_HOME) {
                    return;
                }
                currentTab = TAB_HOME;

                FragmentTransaction transaction1 = getSupportFragmentManager()
                        .beginTransaction();

                // Reached from the sports page only after another tab was chosen, since currentTab
                // stays TAB_HOME there; the sports fragment is shown again and inSportsPage stays
                // true.
                if (inSportsPage) {
                    if (sportsFragment == null) {
                        if (homeFragment == null) {
                            homeFragment = HomeBaseFragment.newInstance(this);
                            transaction1.add(R.id.content, homeFragment);
                        }
                        hideAllFragments(transaction1);
                        transaction1.show(homeFragment);
                        inSportsPage = false;
                    } else {
                        hideAllFragments(transaction1);
                        transaction1.show(sportsFragment);
                    }
                } else {
                    if (homeFragment == null) {
                        homeFragment = HomeBaseFragment.newInstance(this);
                        transaction1.add(R.id.content, homeFragment);
                    }
                    hideAllFragments(transaction1);
                    transaction1.show(homeFragment);
                }

                transaction1.commit();
                break;
            case R.id.btn_venue:
                if (currentTab == TAB_VENUE) {
                    return;
                }
                currentTab = TAB_VENUE;

                FragmentTransaction transaction2 = getSupportFragmentManager()
                        .beginTransaction();
                if (venueFragment == null) {
                    venueFragment = VenueFragment.newInstance(this);
                    transaction2.add(R.id.content, venueFragment);
                }
                hideAllFragments(transaction2);
                transaction2.show(venueFragment);

                transaction2.commit();
                break;
            case R.id.btn_coach:
                if (currentTab == TAB_COACH) {
                    return;
                }
                currentTab = TAB_COACH;

                FragmentTransaction transaction3 = getSupportFragmentManager()
                        .beginTransaction();
                if (coachFragment == null) {
                    coachFragment = CoachFragment.newInstance(this);
                    transaction3.add(R.id.content, coachFragment);
                }
                hideAllFragments(transaction3);
                transaction3.show(coachFragment);

                transaction3.commit();
                break;
            case R.id.btn_mine:
                if (currentTab == TAB_MINE) {
                    return;
                }
                currentTab = TAB_MINE;

                FragmentTransaction transaction4 = getSupportFragmentManager()
                        .beginTransaction();
                if (userFragment == null) {
                    userFragment = UserFragment.newInstance(this);
                    transaction4.add(R.id.content, userFragment);
                }
                hideAllFragments(transaction4);
                transaction4.show(userFragment);

                transaction4.commit();
                // Runs on every entry to this tab; commit only schedules the transaction, so this
                // call comes before the transaction executes.
                if (userFragment != null) {
                    userFragment.loadPersonInfo();
                }
                break;
            case R.id.btn_train:
                if (currentTab == TAB_TRAIN) {
                    return;
                }
                currentTab = TAB_TRAIN;

                FragmentTransaction transaction5 = getSupportFragmentManager()
                        .beginTransaction();
                if (trainingFragment == null) {
                    trainingFragment = TrainingFragment.getInstance(this);
                    transaction5.add(R.id.content, trainingFragment);
                }
                hideAllFragments(transaction5);
                transaction5.show(trainingFragment);

                transaction5.commit();
                break;
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep a finished activity
     * reachable; once the activity is collected the message does nothing.
     */
    private static class MainActivityHandler extends Handler {
        private WeakReference<MainActivity> activityRef;

        public MainActivityHandler(MainActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef.get() == null) {
                return;
            }

            if (msg.what == 1) {
                activityRef.get().getMentalDeviceList(false);
            }
        }
    }

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    /**
     * Any Bundle posted to EventBus arrives here; only one with back_home_page true acts, and a
     * bundle lacking the key reads false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackHomeEvent(Bundle bundle) {
        if (bundle != null) {
            if (bundle.getBoolean("back_home_page", false)) {
                backHome();
            }
        }
    }

    /**
     * Unlike the home button, this always shows homeFragment rather than the sports page, and it
     * checks mBtnHome itself so the bar matches the content.
     */
    public void backHome() {
        FragmentTransaction transaction1 = getSupportFragmentManager()
                .beginTransaction();
        if (homeFragment == null) {
            homeFragment = HomeBaseFragment.newInstance(this);
            transaction1.add(R.id.content, homeFragment);
        }

        transaction1.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right);
        hideAllFragments(transaction1);
        transaction1.show(homeFragment);

        transaction1.commit();

        inSportsPage = false;
        mBtnHome.setChecked(true);
        currentTab = TAB_HOME;
    }

    @Override
    public void onBackPressed() {
        // From the sports page, Back returns home instead of leaving. Elsewhere, exiting needs two
        // presses within 2000 ms: presses at 0 and 1500 ms exit, while at 0 and 2500 ms the second
        // shows the toast again and restarts the window.
        if (currentTab == TAB_HOME && inSportsPage) {
            inSportsPage = false;
            backHome();
        } else {
            long nextBackPressTime = System.currentTimeMillis();

            if (nextBackPressTime - lastBackPressTime > 2 * 1000) {
                Toast.makeText(this, getString(R.string.exit_tips, getString(org.litepal.R.string
                        .app_name)), Toast.LENGTH_SHORT).show();

                lastBackPressTime = nextBackPressTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * pos selects the action: 0 or above opens that venue tab, and -1, -2 and -3 open the sports
     * page with types 0, 1 and 2. -4 asks for the first permission in
     * PermissionConstants.PERMISSIONS when a SignInfo row exists and otherwise opens login. Any
     * other negative value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCbItemEvent(CbItem item) {
        if (item == null) {
            return;
        }
        int pos = item.getPos();
        if (pos >= 0) {
            // This path skips onClick, so it sets currentTab and checks the venue button itself.
            currentTab = TAB_VENUE;
            mBtnVenue.setChecked(true);

            FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
            if (venueFragment == null) {
                venueFragment = VenueFragment.newInstance(this, pos);
                transaction2.add(R.id.content, venueFragment);
            } else {
                // An existing fragment is told which tab to select; a new one gets pos at
                // construction.
                venueFragment.selectTab(pos);
            }

            hideAllFragments(transaction2);
            transaction2.show(venueFragment);

            transaction2.commit();
        } else if (pos == -1) {
            replaceHome(0);
        } else if (pos == -2) {
            replaceHome(1);
        } else if (pos == -3) {
            replaceHome(2);
        } else if (pos == -4) {
            boolean hasSign = hasSignInfo();
            if (hasSign) {//申请权限
                RxPermissions rxPermissions = new RxPermissions(this);
                // The request result is handed to MainCallServiceConsumer.
                rxPermissions.request(PermissionConstants.PERMISSIONS[0]).subscribe(new MainCallServiceConsumer(this));
            } else {
                redirectToLogin();
            }

        }
    }

    private boolean hasSignInfo() {
        // Any stored SignInfo row counts; its contents are not examined.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }

    /**
     * Opens the training tab for callers outside the tab bar. Unlike the btn_train branch, it has
     * no early return when the tab is already current, and it checks btnTrain itself.
     */
    public void selTrainFragment() {
        currentTab = TAB_TRAIN;
        btnTrain.setChecked(true);

        FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
        if (trainingFragment == null) {
            trainingFragment = TrainingFragment.getInstance(this);
            transaction5.add(R.id.content, trainingFragment);
        }

        hideAllFragments(transaction5);
        transaction5.show(trainingFragment);
        transaction5.commit();
    }

    /**
     * Hides every created fragment; callers then show one, and because hide and show run in order
     * within the transaction, that fragment ends up visible.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }

        if (trainingFragment != null) {
            transaction.hide(trainingFragment);
        }

        if (venueFragment != null) {
            transaction.hide(venueFragment);
        }

        if (coachFragment != null) {
            transaction.hide(coachFragment);
        }

        if (userFragment != null) {
            transaction.hide(userFragment);
        }

        if (sportsFragment != null) {
            transaction.hide(sportsFragment);
        }
    }

}
