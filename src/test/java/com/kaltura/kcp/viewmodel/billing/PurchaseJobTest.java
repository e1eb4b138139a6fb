/*
 * Runs the subscription purchase from the plan screen to the gateway's receipt check. signIn
 * stores credentials, so LauncherActivity signs in by itself and reaches MainActivity.
 * subscribeOnThePlanScreen opens MainPurchaseActivity, waits for the price and taps through to
 * BillingActivity. runUntilFinished then lets the store purchase and the receipt checks play out.
 * IabHelper.succeedNextPurchaseForTest makes the next store purchase succeed, and without it no
 * payment is taken. Outcomes are read from the billing screen's result code, the requests to
 * VALIDATE, the server's account record and the UserInfoItem the app writes.
 */
package com.kaltura.kcp.viewmodel.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.TextView;

import com.android.vending.billing.utils.IabHelper;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.PurchaseRoutes;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.view.purchase.MainPurchaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The purchase job: the plan screen's subscribe button, the store purchase, the gateway's receipt check, the retry. */
public class PurchaseJobTest extends AppTest {

    /**
     * Path of the receipt check. Counting its requests tells how many times a receipt was sent.
     */
    private static final String VALIDATE = "/subscription/validate/android";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Seeds the credentials the launch signs in with and reads back the user type and purchase
     * state the app writes.
     */
    private final UserInfoItem user = new UserInfoItem(context);
    private Account account;

    /** A user whose credentials are stored; the app signs in by itself at launch and reaches home. */
    private void signIn() {
        // Sets ANDROID_ID before the launch so the device id the app reads is fixed.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877");
        account = server.accounts.addUser("mia@example.com", "secret12", "Mia", "Kim");
        user.setUserId("mia@example.com");
        user.setUserPassword("secret12");
        launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> app.current() instanceof MainActivity));
    }

    /** Opens the plan screen, waits for the plan's price and taps subscribe; returns the billing screen. */
    private BillingActivity subscribeOnThePlanScreen() {
        MainPurchaseActivity plan = launch(MainPurchaseActivity.class);
        TextView price = plan.findViewById(R.id.currencyPriceText);
        // Waiting for the exact price text makes sure the plan has loaded before the subscribe
        // tap.
        assertTrue(app.runUntil(10000, () -> price.getText().toString().equals("USD 6.99")));
        plan.findViewById(R.id.infoLayout).performClick();
        assertTrue(app.runUntil(5000, () -> app.current() instanceof BillingActivity));
        return (BillingActivity) app.current();
    }

    /** The retries wait on real time (a timer), so the budget is generous. */
    private void runUntilFinished(Activity activity) {
        assertTrue(app.runUntil(100000, activity::isFinishing));
        // The extra 500 ms lets callbacks queued around the finish run before the assertions read
        // the stored state.
        app.run(500);
    }

    @Test
    public void buyingThePlanSendsTheStoreReceiptAndMakesTheUserASubscriber() {
        signIn();
        // The user type is 6001 before a purchase and 6002 after a validated one, as the
        // assertions in this class compare.
        assertEquals(6001, user.getUserType());
        IabHelper.succeedNextPurchaseForTest("GPA.3312-0001", "token-0001");

        BillingActivity billing = subscribeOnThePlanScreen();
        runUntilFinished(billing);

        assertEquals(Activity.RESULT_OK, shadowOf(billing).getResultCode());
        assertEquals(1, server.requests(VALIDATE).size());
        assertTrue(server.requests(VALIDATE).get(0).body.contains("\"orderId\":\"GPA.3312-0001\""));
        assertTrue(account.hasSubscription);
        // The server records the plan id and the android gateway from the validated receipt, with
        // one transaction.
        assertEquals("kcp_monthly", account.subscriptions.get(0).get("subscriptionId").getAsString());
        assertEquals("android", account.subscriptions.get(0).get("paymentGateway").getAsString());
        assertEquals(1, account.transactions.size());
        assertEquals(6002, user.getUserType());
        assertTrue(user.isPurchaseSetSuccess());
    }

    @Test
    public void whenTheStoreTakesNoPaymentNothingIsRecorded() {
        signIn();

        BillingActivity billing = subscribeOnThePlanScreen();
        runUntilFinished(billing);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());
        assertTrue(server.requests(VALIDATE).isEmpty());
        assertFalse(account.hasSubscription);
        assertTrue(account.transactions.isEmpty());
        assertEquals(6001, user.getUserType());
    }

    @Test
    public void aUserWhoAlreadyHasAPlanIsNotChargedAgain() {
        signIn();
        // bought on the web after this sign-in
        PurchaseRoutes.of(server).subscribe(account, "kcp_annual", "stripe", null);

        BillingActivity billing = subscribeOnThePlanScreen();
        runUntilFinished(billing);

        // With a plan already held, the billing screen finishes with 203 and sends no receipt. The
        // single transaction is the one subscribe added.
        assertEquals(203, shadowOf(billing).getResultCode());
        assertTrue(server.requests(VALIDATE).isEmpty());
        assertEquals(1, account.transactions.size());
    }

    @Test
    public void aReceiptTheGatewayKeepsRejectingIsSentThreeTimesMoreThenAgainOnALaterLaunch() {
        signIn();
        // Four validations fail: the first send and three retries in this run. The receipt sent by
        // the relaunch is then the fifth request, and it passes.
        PurchaseRoutes.of(server).failNextValidation(4);
        IabHelper.succeedNextPurchaseForTest("GPA.3312-0002", "token-0002");

        BillingActivity billing = subscribeOnThePlanScreen();
        runUntilFinished(billing);

        assertEquals(4, server.requests(VALIDATE).size());
        // Every retry resends the first request's body unchanged.
        for (int i = 1; i < 4; i++) assertEquals(server.requests(VALIDATE).get(0).body, server.requests(VALIDATE).get(i).body);
        assertFalse(account.hasSubscription);
        assertEquals(6001, user.getUserType());

        // The app retries at launch only a receipt older than 31 days (Common.isRetryPurchase).
        user.setPurchaseDatetime(System.currentTimeMillis() - 32L * 24 * 60 * 60 * 1000);
        // With the purchase time set 32 days back, the relaunch sends the stored receipt again
        // without the billing screen being tapped.
        launch(LauncherActivity.class);
        assertTrue(app.runUntil(100000, () -> server.requests(VALIDATE).size() == 5));
        // Waits until no BillingActivity is current, or no activity at all, before the result is
        // read.
        assertTrue(app.runUntil(5000, () -> app.current() == null || !(app.current() instanceof BillingActivity)));
        app.run(500);

        assertTrue(server.requests(VALIDATE).get(4).body.contains("\"orderId\":\"GPA.3312-0002\""));
        assertTrue(account.hasSubscription);
        assertTrue(account.transactions.get(0).get("transactionExternalData").getAsString().contains("GPA.3312-0002"));
        assertEquals(6002, user.getUserType());
        assertTrue(user.isPurchaseSetSuccess());
    }
}
