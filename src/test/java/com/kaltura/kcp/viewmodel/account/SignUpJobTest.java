/*
 * Drives sign-up from the sign-in screen's create-account button to SignUpFragment. There fillIn
 * enters the names, the e-mail and the password twice. It also picks a gender from a three-item
 * list and a birthday from a DatePickerDialog. The tests then tap sign-up and check the account
 * the server recorded and where the app goes next. A new account goes back to sign-in until it is
 * activated. An existing account with the same password goes straight to main, and one with
 * another password is refused.
 */
package com.kaltura.kcp.viewmodel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.account.SignUpFragment;

import org.junit.Test;

/** Sign up with e-mail; the account works once the link of its activation mail is followed. */
public class SignUpJobTest extends AccountTest {

    /** From the sign-in screen to the sign-up form. */
    private View signUpScreen() {
        withText(signInScreen(), BGString.button_create_account).performClick();
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignUpFragment));
        return screen();
    }

    /** Fills the form as a user does, picking the gender from its list and the birthday from its calendar. */
    private void fillIn(View form, String email, String password) {
        type(form, R.id.firstNameBgInputLayout, "Sam");
        type(form, R.id.lastNameBgInputLayout, "Cho");
        type(form, R.id.emailBgInputLayout, email);
        type(form, R.id.passwordBgInputLayout, password);
        type(form, R.id.confirmPasswordBgInputLayout, password);

        // Gender and birthday open dialogs from the clickLayout inside their popup layouts.
        // dialog() is read right after each click, so each dialog must be showing once the click
        // returns.
        form.findViewById(R.id.genderBgPopupLayout).findViewById(R.id.clickLayout).performClick();
        AlertDialog genders = (AlertDialog) dialog();
        ListView list = genders.getListView();
        assertEquals(3, list.getAdapter().getCount());
        // Picks item 1 of the three. The account's gender checked later equals BGString.female, so
        // that is the entry at index 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
        genders.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the loop briefly so the choice reaches the form before the birthday dialog is
        // opened.
        app.run(100);

        form.findViewById(R.id.birthdayBgPopupLayout).findViewById(R.id.clickLayout).performClick();
        DatePickerDialog calendar = (DatePickerDialog) dialog();
        // DatePickerDialog months start at 0, so month 2 is March, and the account's birthDate
        // reads 1990-03-15.
        calendar.updateDate(1990, 2, 15);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(100);
    }

    @Test
    public void aNewAccountWorksOnceItsActivationMailIsFollowed() throws Exception {
        View form = signUpScreen();
        // Typed in mixed case: the success dialog shows the address as typed, while the account is
        // kept under the lower-case address.
        fillIn(form, "Sam@example.com", "secret12");
        assertTrue(form.findViewById(R.id.signupButton).isEnabled());

        form.findViewById(R.id.signupButton).performClick();

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        Dialog done = dialog();
        assertEquals(BGString.signup_success_title, text(done, R.id.customDialog_title));
        assertEquals("Sam@example.com", text(done, R.id.customDialog_detailDescription));
        Accounts.Account sam = server.accounts.get("sam@example.com");
        assertEquals("Sam", sam.firstName);
        assertEquals(BGString.female, sam.gender);
        assertEquals("1990-03-15", sam.birthDate);
        assertFalse(sam.activated);
        // Closing the success dialog returns to sign-in. The account stays not activated until its
        // mail's link is followed.
        done.findViewById(R.id.customDialog_rightButton).performClick();
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));

        // the user follows the link of the mail, then signs in
        server.accounts.lastMail("sam@example.com").follow();
        assertTrue(sam.activated);
        signIn(screen(), "sam@example.com", "secret12");
        assertTrue(app.runUntil(10000, this::onMain));
    }

    @Test
    public void signingUpAgainWithTheSamePasswordSignsIn() {
        server.accounts.addUser("sam@example.com", "secret12", "Sam", "Cho");
        View form = signUpScreen();
        fillIn(form, "sam@example.com", "secret12");

        form.findViewById(R.id.signupButton).performClick();

        // One register request and no login request, yet main opens. So for an existing account
        // with the same password, the register answer alone signs the user in.
        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals(1, requests("/user/register"));
        assertEquals(0, requests("/user/login"));
    }

    @Test
    public void anEmailThatHasAnAccountIsRefused() {
        server.accounts.addUser("sam@example.com", "secret12", "Sam", "Cho");
        View form = signUpScreen();
        fillIn(form, "sam@example.com", "other-pass");

        form.findViewById(R.id.signupButton).performClick();

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        assertEquals(BGString.dialog_message_error_user_exists, text(dialog(), R.id.customDialog_description));
        // The extra second shows that the form stays on sign-up after the refusal. The existing
        // account keeps its password.
        app.run(1000);
        assertTrue(fragmentIn(launcher, R.id.fragmentLayout) instanceof SignUpFragment);
        assertFalse(onMain());
        assertEquals("secret12", server.accounts.get("sam@example.com").password);
    }
}
