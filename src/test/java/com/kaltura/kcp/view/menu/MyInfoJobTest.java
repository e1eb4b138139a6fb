/*
 * Drives the My info screen end to end against the test server. Each test seeds an account, signs
 * in, and opens the menu and the My info entry through the inherited MenuTest helpers. It then
 * acts on views and waits with app.runUntil until the result shows either in the UI or in the
 * server's recorded state. Profile edits are checked on the server's account and again after going
 * back to the menu and reopening. The reset mail is followed through both dialogs to the sign-in
 * screen. The plan section is checked both with a subscription created before sign-in and without
 * one.
 */
package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.Accounts.Mail;
import com.kaltura.kcp.standin.PurchaseRoutes;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.purchase.BillingActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** My info: the profile (edit, reset password) and the plan (subscriber or not). */
public class MyInfoJobTest extends MenuTest {

    @Test
    public void anEditedProfileIsSavedAtTheServerAndShownOnReopening() {
        // The returned account is read again after the save, so these assertions see the fields
        // the server now holds for the user.
        Account account = seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.myInfoLayout, R.id.firstNameBgInputLayout);
        // The form must be filled from the seeded account before anything is typed, so this checks
        // the loaded value and not an empty field.
        assertEquals("Mia", ((BgInputLayout) main.findViewById(R.id.firstNameBgInputLayout)).getText());

        ((BgInputLayout) main.findViewById(R.id.firstNameBgInputLayout)).getEditText().setText("Mina");
        // Only the first name was changed, yet last name, birth date and gender are asserted
        // unchanged below, so the save must send the untouched fields back as they were.
        main.findViewById(R.id.saveChangesButton).performClick();

        // The saved button appearing is the sign that the server answered the save; the wait
        // allows up to 5000 ms of app time.
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(R.id.savedButton))));
        assertEquals("Mina", account.firstName);
        assertEquals("Kim", account.lastName);
        assertEquals("1990-03-15", account.birthDate);
        assertEquals("Female", account.gender);

        // Back returns to the menu, whose header is rebuilt from the saved profile: "Mina" and
        // "Kim" joined by a space give "Mina Kim".
        main.onBackPressed();
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(R.id.menuFragmentLayout))));
        assertEquals("Mina Kim", text(main.getWindow().getDecorView(), R.id.profileNameText));
        // Reopening must show the value now stored and not the one the old form held.
        openMenuEntry(main, R.id.myInfoLayout, R.id.firstNameBgInputLayout);
        assertEquals("Mina", ((BgInputLayout) main.findViewById(R.id.firstNameBgInputLayout)).getText());
    }

    @Test
    public void resetPasswordFromTheProfileSendsTheMailAndSignsOut() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.myInfoLayout, R.id.resetPasswordButton);

        // Reset asks for confirmation first; the right dialog button confirms it.
        main.findViewById(R.id.resetPasswordButton).performClick();
        tapDialogButton(R.id.customDialog_rightButton);
        // Waits until the server has recorded a mail to EMAIL, then checks that it was a reset
        // mail and not another kind.
        assertTrue(app.runUntil(5000, () -> server.accounts.lastMail(EMAIL) != null));
        assertEquals(Mail.RESET, server.accounts.lastMail(EMAIL).kind);

        // the dialog that tells of the mail signs out
        assertTrue(app.runUntil(5000, () -> dialog() != null && text(dialog().getWindow().getDecorView(), R.id.customDialog_detailDescription).equals(EMAIL)));
        // The second dialog shows the address the mail went to; confirming it signs out and lands
        // on the launcher's sign-in fragment.
        tapDialogButton(R.id.customDialog_rightButton);
        assertTrue(app.runUntil(5000, () -> app.current() instanceof LauncherActivity
                && fragmentIn(app.current(), R.id.fragmentLayout) instanceof SignInFragment));
        // A fresh UserInfoItem reads the stored user data, so an empty email proves sign-out
        // cleared what was persisted.
        assertEquals("", new UserInfoItem(main).getEmail());
    }

    @Test
    public void aSubscribersPlanShowsTheSubscriptionTheCardAndThePurchases() {
        Account account = seedAccount();
        // Builds the payment method body the purchase route takes, with the card details nested
        // under paymentMethodSpecificParams.
        JsonObject card = new JsonObject();
        JsonObject params = new JsonObject();
        params.addProperty("holderName", "Mia Kim");
        params.addProperty("variant", "visa");
        params.addProperty("lastCardFourDigits", "4242");
        params.addProperty("cardExpirationDate", "12/2030");
        card.add("paymentMethodSpecificParams", params);
        // The subscription is made before sign-in so the plan screen already finds it active when
        // it first loads.
        PurchaseRoutes.of(server).subscribe(account, "kcp_monthly", "stripe", card);
        // expiresAt is kept as a string of seconds since the epoch, hence the multiplication by
        // 1000 when it becomes a Date below.
        long expiresAt = Long.parseLong(account.subscriptions.get(0).get("expiresAt").getAsString());

        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.myInfoLayout, R.id.firstNameBgInputLayout);
        // Searching from the root view reaches the whole window, including the plan card and the
        // billing list.
        View plan = main.findViewById(R.id.currentPlanLayout).getRootView();
        // The screen is expected to show the expiry in the US-locale "MMM dd yyyy" pattern,
        // computed from the same seconds the server stored.
        String date = new SimpleDateFormat("MMM dd yyyy", Locale.US).format(new Date(expiresAt * 1000));
        assertTrue(app.runUntil(5000, () -> text(plan, R.id.subscriptionDateTextView).equals(date)));
        // The card is shown masked, with only its last four digits, 4242, in clear.
        assertTrue(app.runUntil(5000, () -> texts(plan.findViewById(R.id.paymentInformationDetailLayout)).contains("**** **** **** 4242")));
        // Each billing row shows the currency code before the amount, so the monthly price appears
        // as "USD 6.99".
        assertTrue(app.runUntil(5000, () -> texts(plan.findViewById(R.id.billingHistoryRecyclerView)).contains("USD 6.99")));
        assertTrue(texts(plan.findViewById(R.id.billingHistoryRecyclerView)).contains("Monthly"));
        // The Robolectric shadow reports the resource a drawable was made from, proving the
        // monthly plan image was chosen.
        assertEquals(R.mipmap.subscribe_monthly, shadowOf(((ImageView) plan.findViewById(R.id.subscriptionImageView)).getDrawable()).getCreatedFromResId());
        // The payment methods must be fetched exactly once while the screen opens.
        assertTrue(server.requests("/payment/method/list").size() == 1);
    }

    @Test
    public void aUserWithoutAPlanSeesThePlanAndItsPrice() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.myInfoLayout, R.id.firstNameBgInputLayout);

        // Without a plan, the price text becomes visible and reads "USD 6.99".
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(R.id.currencyPriceText))
                && text(main.getWindow().getDecorView(), R.id.currencyPriceText).equals("USD 6.99")));
        // For a user without a plan, this flow never asks the server for the subscription list.
        assertTrue(server.requests("/user/subscription/list").isEmpty());

        // Subscribe opens the purchase of that plan
        main.findViewById(R.id.infoLayout).performClick();
        // Tapping the info layout opens BillingActivity for the plan, with its id and price passed
        // as string extras.
        assertTrue(app.runUntil(5000, () -> app.current() instanceof BillingActivity));
        assertEquals("kcp_monthly", app.current().getIntent().getStringExtra("subscriptionId"));
        assertEquals("6.99", app.current().getIntent().getStringExtra("price"));
        // Runs the billing screen for a moment so its startup work finishes inside the test.
        app.run(1000);
    }

    /** The texts shown under a view. */
    private static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        // A null view or one that is not VISIBLE (GONE or INVISIBLE) yields nothing, and its whole
        // subtree is skipped with it.
        if (view == null || view.getVisibility() != View.VISIBLE) return list;
        if (view instanceof TextView) list.add(((TextView) view).getText().toString());
        // The walk is depth-first: a view's own text comes before the texts of its children, in
        // child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return list;
    }
}
