/*
 * Drives sign-up through Facebook from the welcome screen. The SimpleAuth system properties carry
 * the token and, optionally, the email that the Facebook button yields. socialRegistration taps
 * that button and returns the social registration screen. Each test then fills gender and birthday
 * with RegisterTest's helpers and checks the user stored once people search opens. The properties
 * are process-wide, so the After hook clears both after every test.
 */
package no.renmeza.app.ui.account;

import android.view.View;

import com.jaychang.sa.facebook.SimpleAuth;
import com.quickblox.chat.QBChatService;

import java.util.Calendar;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

import org.junit.After;
import org.junit.Test;

import static no.renmeza.app.ui.account.LoginTest.error;
import static no.renmeza.app.ui.account.LoginTest.type;
import static no.renmeza.app.ui.account.RegisterTest.pickBirthday;
import static no.renmeza.app.ui.account.RegisterTest.tapInSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterSocialTest extends AppTestBase {

    @After
    public void signOutOfFacebook() {
        System.clearProperty(SimpleAuth.TOKEN_PROPERTY);
        System.clearProperty(SimpleAuth.EMAIL_PROPERTY);
    }

    private RegisterSocialActivity socialRegistration(String token, String email) {
        System.setProperty(SimpleAuth.TOKEN_PROPERTY, token);
        // Leaving the email unset makes the screen ask for one, as the second test checks.
        if (email != null) {
            System.setProperty(SimpleAuth.EMAIL_PROPERTY, email);
        }
        WelcomeTest.welcome(driver).findViewById(R.id.btn_facebook).performClick();
        return driver.untilShown(RegisterSocialActivity.class);
    }

    @Test
    public void facebookDataWithGenderAndBirthdayRegistersAndOpensPeopleSearch() {
        RegisterSocialActivity social = socialRegistration("fb-dana", "dana@example.com");
        assertEquals(View.GONE, social.findViewById(R.id.input_layout_email).getVisibility());

        social.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, social, R.id.text_gender_other);
        pickBirthday(driver, social, 1993, Calendar.MARCH, 9);
        social.findViewById(R.id.button_next).performClick();

        User user = driver.untilShown(SearchPeopleActivity.class).getPreferencesHelper().getCurrentUser();
        assertEquals("dana@example.com", user.getEmail());
        assertEquals("other", user.getGender());
        // Calendar.MARCH is the zero-based month 2, so 1993, MARCH, 9 is stored as "09.03.1993",
        // with day and month padded to two digits.
        assertEquals("09.03.1993", user.getDateOfBirth());
        // Registering also leaves the chat service logged in.
        assertTrue(QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void withoutAFacebookEmailTheEmailIsAskedForAndValidated() {
        RegisterSocialActivity social = socialRegistration("fb-erik", null);
        assertEquals(View.VISIBLE, social.findViewById(R.id.input_layout_email).getVisibility());

        // Submitting with nothing entered shows all three errors. With no birthday picked, the
        // birthday field reports the under-18 message rather than an empty-field one.
        social.findViewById(R.id.button_next).performClick();
        assertEquals(social.getString(R.string.validation_error_empty), error(social, R.id.input_layout_email));
        assertEquals(social.getString(R.string.validation_error_birthday_under_18),
                error(social, R.id.input_layout_date_of_birthday));
        assertEquals(social.getString(R.string.validation_error_empty), error(social, R.id.input_layout_gender));

        // "erik@example" is rejected as an email while gender and birthday now pass, so the email
        // error stays and the gender error clears.
        type(social, R.id.input_email, "erik@example");
        social.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, social, R.id.text_gender_male);
        pickBirthday(driver, social, 1980, Calendar.JUNE, 30);
        social.findViewById(R.id.button_next).performClick();
        assertEquals(social.getString(R.string.validation_error_email), error(social, R.id.input_layout_email));
        assertNull(error(social, R.id.input_layout_gender));
        // Settling lets any pending navigation run; no started activity confirms the rejected form
        // stayed put.
        driver.settle(300);
        assertNull(driver.followStarted());

        type(social, R.id.input_email, "erik@example.com");
        social.findViewById(R.id.button_next).performClick();
        User user = driver.untilShown(SearchPeopleActivity.class).getPreferencesHelper().getCurrentUser();
        assertEquals("erik@example.com", user.getEmail());
    }
}
