/*
 * Exercises email sign-up. register opens the form from the welcome screen, fill types name, email
 * and both passwords and submits, and photoStep passes valid values to reach the photo step.
 * There, tests add a photo from the gallery or camera, a gender and a birthday before submitting.
 * Photos enter through Robolectric shadows: granted permissions, a content-resolver stream for the
 * picked URI, or a file written to the cache directory, with results handed back by receiveResult.
 * Success is checked on the stored user and by downloading its photo URL with OkHttp.
 */
package no.renmeza.app.ui.account;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.User;
import no.renmeza.app.ui.register.RegisterActivity;
import no.renmeza.app.ui.register.photo.RegisterPhotoActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static no.renmeza.app.ui.account.LoginTest.error;
import static no.renmeza.app.ui.account.LoginTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestBase {
    /**
     * The bytes served as the picked or taken image; tests expect the uploaded photo to download
     * as exactly these bytes.
     */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};

    private static RegisterActivity register(AppDriver driver) {
        WelcomeTest.welcome(driver).findViewById(R.id.btn_sign_up).performClick();
        return driver.untilShown(RegisterActivity.class);
    }

    /**
     * Ends by tapping next, so every call is one submit of the form.
     */
    private static void fill(Activity register, String name, String email, String password, String confirm) {
        type(register, R.id.input_name, name);
        type(register, R.id.input_email, email);
        type(register, R.id.input_password, password);
        type(register, R.id.input_password_confirm, confirm);
        register.findViewById(R.id.button_next).performClick();
    }

    private static RegisterPhotoActivity photoStep(AppDriver driver) {
        // These values pass every check on the first screen.
        fill(register(driver), "Cleo", "cleo@example.com", "secret1", "secret1");
        return driver.untilShown(RegisterPhotoActivity.class);
    }

    /** Taps an entry of the bottom sheet the screen shows. */
    static void tapInSheet(AppDriver driver, FragmentActivity activity, int id) {
        // The short settle lets the sheet's dialog appear before its fragment is searched.
        driver.settle(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first dialog fragment whose dialog holds the id is tapped, then the helper
            // settles again so the tap's effect runs; with no match the test fails.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().findViewById(id) != null) {
                ((DialogFragment) f).getDialog().findViewById(id).performClick();
                driver.settle(100);
                return;
            }
        }
        throw new AssertionError("no sheet with that entry");
    }

    /** Sets the date on the picker the field opens and confirms it. */
    static void pickBirthday(AppDriver driver, Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.input_date_of_birthday).performClick();
        // The tap on the field must have left a DatePickerDialog as the latest dialog, or this
        // cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based, as in Calendar.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle(100);
    }

    private static void pickFromGallery(AppDriver driver, RegisterPhotoActivity photo) {
        // Granting the read permission beforehand makes the gallery entry start the chooser
        // directly instead of asking, as cameraAndGalleryAskForTheirPermissionsFirst shows.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        photo.findViewById(R.id.layout_add_photo).performClick();
        tapInSheet(driver, photo, R.id.text_pick_from_gallery);
        IntentForResult chooser = shadowOf(photo).getNextStartedActivityForResult();
        // The started chooser wraps the pick intent in its EXTRA_INTENT extra.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering a stream for the picked URI lets the app read PNG from it; the OK result
        // then goes to the chooser's request carrying that URI.
        shadowOf(driver.app().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(PNG));
        shadowOf(photo).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static byte[] download(String url) {
        // try-with-resources closes the response, and an IOException fails the test as an
        // AssertionError.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void signUpWithGalleryPhotoGenderAndBirthdayOpensPeopleSearch() {
        RegisterPhotoActivity photo = photoStep(driver);
        pickFromGallery(driver, photo);
        photo.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, photo, R.id.text_gender_female);
        pickBirthday(driver, photo, 1991, Calendar.MAY, 17);
        photo.findViewById(R.id.button_next).performClick();

        User user = driver.untilShown(SearchPeopleActivity.class).getPreferencesHelper().getCurrentUser();
        assertEquals("Cleo", user.getUserName());
        assertEquals("cleo@example.com", user.getEmail());
        assertEquals("female", user.getGender());
        // Calendar.MAY is month 4, so 1991, MAY, 17 is stored as "17.05.1991".
        assertEquals("17.05.1991", user.getDateOfBirth());
        // The photo URL the backend returns must serve back the same bytes that were picked.
        assertArrayEquals(PNG, download(user.getPhoto()));
    }

    @Test
    public void aPickedPhotoThatCanNoLongerBeReadIsNotSent() {
        RegisterPhotoActivity photo = photoStep(driver);
        pickFromGallery(driver, photo);
        // Swapped in after the pick: every later read of the same URI throws, so the app cannot
        // load the photo when submitting.
        shadowOf(driver.app().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://media/external/images/media/7"), () -> new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("the read permission was revoked");
                    }
                });
        photo.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, photo, R.id.text_gender_female);
        pickBirthday(driver, photo, 1991, Calendar.MAY, 17);
        photo.findViewById(R.id.button_next).performClick();

        // The backend answers the photo-less submit with this error, shown as a toast.
        driver.until("the server's error", () -> "Photo is missing".equals(ShadowToast.getTextOfLatestToast()));
        // No API token means no account session was stored.
        assertNull(photo.getPreferencesHelper().getApiToken());
    }

    @Test
    public void photoTakenWithTheCameraIsSent() throws IOException {
        RegisterPhotoActivity photo = photoStep(driver);
        // Both permissions the camera entry asks for are granted, so the capture intent starts at
        // once.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.findViewById(R.id.layout_add_photo).performClick();
        tapInSheet(driver, photo, R.id.text_take_a_photo);

        IntentForResult camera = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes where the app's FileProvider points (cache-path "cache" = cacheDir);
        // Robolectric's ParcelFileDescriptor cannot be closed on this JDK, so the file is written directly.
        assertEquals("no.renmeza.app.file_provider", output.getAuthority());
        // The output URI's last path segment names the file in the cache directory; PNG is written
        // there before the OK result arrives with no data intent.
        Files.write(new File(driver.app().getCacheDir(), output.getLastPathSegment()).toPath(), PNG);
        shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The plus image is no longer visible once the photo is taken.
        assertTrue(photo.findViewById(R.id.image_plus).getVisibility() != android.view.View.VISIBLE);

        photo.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, photo, R.id.text_gender_male);
        pickBirthday(driver, photo, 1985, Calendar.JANUARY, 2);
        photo.findViewById(R.id.button_next).performClick();

        User user = driver.untilShown(SearchPeopleActivity.class).getPreferencesHelper().getCurrentUser();
        assertEquals("male", user.getGender());
        assertArrayEquals(PNG, download(user.getPhoto()));
    }

    /** The actions of the activities started since the last look. */
    private static List<String> startedActions(Activity activity) {
        List<String> actions = new ArrayList<>();
        // Drains the shadow's queue of started activities until it returns null, so a second call
        // sees only activities started after the first.
        for (IntentForResult i; (i = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            actions.add(i.intent.getAction());
        }
        return actions;
    }

    @Test
    public void cameraAndGalleryAskForTheirPermissionsFirst() {
        RegisterPhotoActivity photo = photoStep(driver);
        // Called only to empty the queue of anything started on the way here.
        startedActions(photo);
        photo.findViewById(R.id.layout_add_photo).performClick();
        tapInSheet(driver, photo, R.id.text_take_a_photo);
        PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);
        // With both permissions denied, the camera must not start.
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(startedActions(photo).contains(MediaStore.ACTION_IMAGE_CAPTURE));

        photo.findViewById(R.id.layout_add_photo).performClick();
        tapInSheet(driver, photo, R.id.text_pick_from_gallery);
        asked = shadowOf(photo).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Until the permission answer arrives, no chooser is started.
        assertFalse(startedActions(photo).contains(Intent.ACTION_CHOOSER));
        // The permission is granted on the application and then answered as granted; the chooser
        // starts after that answer.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(startedActions(photo).contains(Intent.ACTION_CHOOSER));
    }

    @Test
    public void registrationFieldsAreValidatedBeforeThePhotoStep() {
        RegisterActivity register = register(driver);

        // With every field empty, each of the four layouts shows the empty-field error.
        fill(register, "", "", "", "");
        for (int layout : new int[] {R.id.input_layout_name, R.id.input_layout_email, R.id.input_layout_password,
                R.id.input_layout_password_confirm}) {
            assertEquals(register.getString(R.string.validation_error_empty), error(register, layout));
        }

        // Every field breaks a different rule. "Al" has 2 characters against a minimum of 3,
        // "al@example" is rejected as an email, "12345" has 5 characters against 6, and "12346"
        // differs from the password.
        fill(register, "Al", "al@example", "12345", "12346");
        assertEquals("The name must be at least 3 characters long", error(register, R.id.input_layout_name));
        assertEquals(register.getString(R.string.validation_error_email), error(register, R.id.input_layout_email));
        assertEquals("The password must be at least 6 characters long", error(register, R.id.input_layout_password));
        assertEquals(register.getString(R.string.validation_error_confirm_password),
                error(register, R.id.input_layout_password_confirm));
        assertNull(driver.followStarted());

        // "Alf" has exactly 3 characters, the minimum, and the photo step receives the entered
        // name in its registration request.
        fill(register, "Alf", "al@example.com", "123456", "123456");
        RegisterPhotoActivity photo = driver.untilShown(RegisterPhotoActivity.class);
        assertEquals("Alf", photo.getPresenter().getRegistrationRequest().getUserName());
    }

    @Test
    public void missingPhotoUnder18MissingGenderAndATakenEmailShowTheirErrors() {
        // An account with this email already exists on the backend, so the final submit is
        // refused.
        Fixtures.signUp("cleo@example.com", "secret1", "Cleo", "female", "01.02.1990");
        RegisterPhotoActivity photo = photoStep(driver);

        // Submitting with no photo shows the photo error, found in the screen's text description.
        photo.findViewById(R.id.button_next).performClick();
        driver.until("photo error", () -> AppDriver.describe(photo).contains(photo.getString(R.string.register_photo_image_error)));

        pickFromGallery(driver, photo);
        // A birthday on the 1st of the current month, 17 years back, makes the user 16 or 17,
        // below 18.
        Calendar seventeen = Calendar.getInstance();
        seventeen.add(Calendar.YEAR, -17);
        pickBirthday(driver, photo, seventeen.get(Calendar.YEAR), seventeen.get(Calendar.MONTH), 1);
        photo.findViewById(R.id.button_next).performClick();
        assertEquals(photo.getString(R.string.validation_error_birthday_under_18),
                error(photo, R.id.input_layout_date_of_birthday));
        assertEquals(photo.getString(R.string.validation_error_empty), error(photo, R.id.input_layout_gender));

        // The settle gives any navigation time to run; none started.
        driver.settle(500);
        assertNull(driver.followStarted());

        // 1 February 1990 is well over 18, so only the taken email remains.
        pickBirthday(driver, photo, 1990, Calendar.FEBRUARY, 1);
        photo.findViewById(R.id.input_gender).performClick();
        tapInSheet(driver, photo, R.id.text_gender_female);
        photo.findViewById(R.id.button_next).performClick();
        driver.until("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Email has already been taken", ShadowToast.getTextOfLatestToast());
        assertNull(driver.followStarted());
        // The refused sign-up shows the backend's message as a toast, opens no screen and stores
        // no API token.
        assertNull(photo.getPreferencesHelper().getApiToken());
    }
}
