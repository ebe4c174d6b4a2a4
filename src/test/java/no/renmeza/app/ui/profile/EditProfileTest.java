/*
 * Robolectric tests that drive the profile editing screen through its views and then check the
 * result both on screen and on the backend, which ProfileSteps reads over HTTP. openEditProfile
 * signs up and opens the profile only on its first call in a test, then reuses the same profile
 * screen, so a test can open, close and reopen the edit screen on one account. backend() returns
 * one field of the signed-in user as the backend holds it, so each save or discard can be checked
 * there. pickVideo and record make video files of a chosen size and register a chosen duration
 * with the metadata shadow, so the app's size and length checks see exactly the values a test
 * needs.
 */
package no.renmeza.app.ui.profile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.profile.edit.EditProfileActivity;
import no.renmeza.app.ui.profile.tags.TagsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import static no.renmeza.app.ui.profile.ProfileSteps.answerDialog;
import static no.renmeza.app.ui.profile.ProfileSteps.clickMenu;
import static no.renmeza.app.ui.profile.ProfileSteps.openProfile;
import static no.renmeza.app.ui.profile.ProfileSteps.profile;
import static no.renmeza.app.ui.profile.ProfileSteps.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileTest extends AppTestBase {
    /**
     * Session of the account under test; set either by openEditProfile or by a test before it, and
     * needed by every backend() and profile() call.
     */
    private AuthResponse auth;
    /**
     * Null until the first openEditProfile of a test; afterwards each later edit screen is opened
     * from this same profile screen.
     */
    private ProfileActivity profileScreen;

    private EditProfileActivity openEditProfile() {
        // Only the first call signs up and opens the profile; photosAreAddedUpToSixAndDeleted
        // fills both fields itself after uploading, so this branch is skipped there.
        if (profileScreen == null) {
            auth = signedIn("ann@example.com");
            profileScreen = openProfile(driver);
        }
        // Later calls click the same button again, so the profile screen must be back on top once
        // the previous edit screen has finished.
        profileScreen.findViewById(R.id.button_edit_profile).performClick();
        EditProfileActivity screen = driver.untilShown(EditProfileActivity.class);
        // A short settle lets the new screen fill its fields before a test reads them.
        driver.settle(100);
        return screen;
    }

    /**
     * Fields the user never set come back as empty strings, which is why tests compare with ""
     * rather than null.
     */
    private String backend(String field) {
        return profile(auth.getSessionToken()).get(field).getAsString();
    }

    /**
     * setText replaces the text at once without key events; any text watchers on the field still
     * fire.
     */
    private static void type(EditProfileActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the layout shows no error, as the gender field does in the validation
     * test.
     */
    private static CharSequence error(EditProfileActivity screen, int layoutId) {
        return ((TextInputLayout) screen.findViewById(layoutId)).getError();
    }

    /**
     * Changes three text fields and the gender, saves with the done action, and checks the backend
     * values and the profile screen's name line.
     */
    @Test
    public void doneSavesTheEditedFieldsAndTheProfileShowsThem() {
        EditProfileActivity screen = openEditProfile();
        assertEquals("Ann", ((EditText) screen.findViewById(R.id.edit_username)).getText().toString());
        // Sign-up stored "female", yet the field shows "Female", so the screen maps the stored
        // value to a label; picking "other" below is saved as "other".
        assertEquals("Female", ((EditText) screen.findViewById(R.id.input_gender)).getText().toString());

        type(screen, R.id.edit_username, "Annie");
        type(screen, R.id.edit_education, "NTNU");
        type(screen, R.id.edit_about, "Hiking");
        screen.findViewById(R.id.input_gender).performClick();
        driver.clickInSheet(R.id.text_gender_other);
        // Goes through the activity shadow's menu click, so the done handler runs as if tapped in
        // the toolbar.
        clickMenu(screen, R.id.action_done);

        driver.until("the edit screen to close", screen::isFinishing);
        JsonObject user = profile(auth.getSessionToken());
        assertEquals("Annie", user.get("user_name").getAsString());
        assertEquals("NTNU", user.get("education").getAsString());
        assertEquals("Hiking", user.get("about_me").getAsString());
        assertEquals("other", user.get("gender").getAsString());
        // The birth date was never touched, so it must still be the sign-up value.
        assertEquals("01.02.1990", user.get("date_of_birth").getAsString());
        // Only the part before " | " is checked; the age after it depends on the current date.
        assertTrue(((TextView) profileScreen.findViewById(R.id.text_name_and_age)).getText().toString().startsWith("Annie | "));
    }

    /**
     * Five photos are put on the backend before the app starts, a sixth is added through the
     * gallery, and the first is deleted, checking how the grid's last slot changes at each step.
     */
    @Test
    public void photosAreAddedUpToSixAndDeleted() {
        auth = signedIn("ann@example.com");
        for (int i = 0; i < 5; i++) {
            // The last byte differs per upload, so the five files have different contents.
            ProfileSteps.upload("images", auth.getSessionToken(), "image", "p" + i + ".jpg", new byte[] {1, 2, (byte) i});
        }
        // Opening the profile here also sets profileScreen, so the openEditProfile call below
        // neither signs up again nor opens a second profile.
        profileScreen = openProfile(driver);
        EditProfileActivity screen = openEditProfile();
        RecyclerView grid = screen.findViewById(R.id.recycle_photos);
        // Five photos plus one empty slot give six items.
        assertEquals(6, grid.getAdapter().getItemCount());
        // An empty slot has no delete icon; this is how the test tells a free slot from a filled
        // one.
        assertEquals(View.GONE, slot(grid, 5).findViewById(R.id.image_delete).getVisibility());

        // Clicking an empty slot's photo opens the sheet for choosing the photo's source.
        slot(grid, 5).findViewById(R.id.image_photo).performClick();
        driver.clickInSheet(R.id.text_pick_from_gallery);
        driver.answerSystemActivity(screen, Intent.ACTION_GET_CONTENT,
                new Intent().setData(Fixtures.pngFile(screen.getFilesDir(), "sixth.png")));
        driver.until("six photos on the backend", () -> profile(auth.getSessionToken()).getAsJsonArray("images").size() == 6);
        driver.settle(200);
        // Still six items: with six photos the grid adds no further empty slot.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Position 5 now holds the sixth photo, so its delete icon shows.
        assertEquals(View.VISIBLE, slot(grid, 5).findViewById(R.id.image_delete).getVisibility());

        // The URL of the first photo is kept to prove that this exact photo, not just any photo,
        // is removed.
        String firstUrl = profile(auth.getSessionToken()).getAsJsonArray("images").get(0).getAsJsonObject().get("image").getAsString();
        // Clicking a filled slot asks for confirmation instead of opening the sheet; the positive
        // button confirms the delete.
        slot(grid, 0).findViewById(R.id.image_photo).performClick();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.until("the photo deleted on the backend", () -> profile(auth.getSessionToken()).getAsJsonArray("images").size() == 5);
        assertFalse(profile(auth.getSessionToken()).getAsJsonArray("images").toString().contains(firstUrl));
        driver.settle(200);
        // With five photos left, position 5 becomes an empty slot again.
        assertEquals(View.GONE, slot(grid, 5).findViewById(R.id.image_delete).getVisibility());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, which
     * would throw here, so callers settle first after the grid changes.
     */
    private static View slot(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A video file of the given size whose length the media framework reports as given. */
    private File pickVideo(EditProfileActivity screen, long bytes, long millis) {
        // The size is part of the name, so two picks in one test use different source files.
        File source = new File(screen.getFilesDir(), "clip" + bytes + ".mp4");
        try (RandomAccessFile file = new RandomAccessFile(source, "rw")) {
            // setLength gives the file exactly the requested size without writing any content.
            file.setLength(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        screen.findViewById(R.id.image_upload_video).performClick();
        driver.clickInSheet(R.id.text_pick_from_gallery);
        driver.answerSystemActivity(screen, Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(source)));
        // the picker's copy in the cache folder is what the app checks
        long deadline = System.currentTimeMillis() + 10_000;
        File copy = null;
        while (copy == null && System.currentTimeMillis() < deadline) {
            File[] found = screen.getCacheDir().listFiles((dir, name) -> name.startsWith("rx_paparazzo_") && name.endsWith(".mp4"));
            // Only the first matching file is examined, and it is accepted only once its length
            // equals the source's, so a partly written copy is not taken.
            if (found != null && found.length > 0 && found[0].length() == bytes) {
                copy = found[0];
            }
        }
        assertNotNull("the picked video's copy", copy);
        // The duration is registered on the copy's Uri, not the source's, because the copy is what
        // the app reads.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen, Uri.fromFile(copy)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // The copy is returned so callers can check whether the app removed it after rejecting the
        // video.
        return copy;
    }

    /**
     * A video within both limits is uploaded, and the same button then deletes it after
     * confirmation.
     */
    @Test
    public void aPickedVideoIsUploadedAndDeleted() {
        EditProfileActivity screen = openEditProfile();
        assertEquals(View.GONE, screen.findViewById(R.id.image_delete_video).getVisibility());

        // 2048 bytes and 9000 ms are both under the ten megabyte and ten second limits.
        pickVideo(screen, 2048, 9_000);
        driver.until("the video on the backend", () -> !backend("video").isEmpty());
        driver.until("the delete icon", () -> screen.findViewById(R.id.image_delete_video).getVisibility() == View.VISIBLE);

        // With a video present, the same upload view leads to the delete confirmation rather than
        // the source sheet.
        screen.findViewById(R.id.image_upload_video).performClick();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.until("the video deleted on the backend", () -> backend("video").isEmpty());
        driver.until("the delete icon hidden", () -> screen.findViewById(R.id.image_delete_video).getVisibility() == View.GONE);
    }

    /**
     * A recording over ten seconds is refused but stays on the phone, while one within the limit
     * is uploaded and also stays on the phone.
     */
    @Test
    public void aRecordedVideoIsCheckedKeptOnThePhoneAndUploaded() {
        EditProfileActivity screen = openEditProfile();
        // Storage and camera permissions are granted first, so the camera path is not stopped by
        // permission checks.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Record";
        // Without an activity registered for ACTION_VIDEO_CAPTURE the package manager would find
        // no camera to start.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);

        File tooLong = record(screen, "long.mp4", 12_000);
        // 12000 ms is shown as "12 s" in the message.
        driver.until("the length message", () -> AppDriver.describe(screen).contains("The video is too long (12 s)"));
        // Unlike a rejected gallery pick, a rejected recording is not deleted.
        assertTrue(tooLong.exists());
        assertEquals("", backend("video"));

        File recorded = record(screen, "short.mp4", 8_000);
        driver.until("the video on the backend", () -> !backend("video").isEmpty());
        driver.until("the delete icon", () -> screen.findViewById(R.id.image_delete_video).getVisibility() == View.VISIBLE);
        assertTrue(recorded.exists());
    }

    /** Records through the camera app, which leaves the video in the phone's storage. */
    private File record(EditProfileActivity screen, String name, long millis) {
        // The file lives in the app's external files folder, standing where the camera would leave
        // the recording.
        File video = new File(screen.getExternalFilesDir(null), name);
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // 4096 bytes is far under the size limit, so only the registered duration decides
            // whether the recording is accepted.
            file.setLength(4096);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Registered on the recording's own Uri before the click, whereas pickVideo registers on
        // the picker's copy after it appears.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        screen.findViewById(R.id.image_upload_video).performClick();
        // The sheet item for taking a photo also leads to video capture when started from the
        // video view.
        driver.clickInSheet(R.id.text_take_a_photo);
        driver.answerSystemActivity(screen, MediaStore.ACTION_VIDEO_CAPTURE, new Intent().setData(Uri.fromFile(video)));
        return video;
    }

    /**
     * One pick is too large and one too long; each shows its message, its copy is removed, and
     * nothing reaches the backend.
     */
    @Test
    public void videosOverTenMegabytesOrTenSecondsAreRejected() {
        EditProfileActivity screen = openEditProfile();

        // 11 × 1024 × 1024 = 11,534,336 bytes is reported as "11 MB", which matches a size divided
        // by 1024 twice.
        File large = pickVideo(screen, 11L * 1024 * 1024, 5_000);
        driver.until("the size message", () -> AppDriver.describe(screen).contains("The video is too large (11 MB)"));
        assertFalse(large.exists());

        File longOne = pickVideo(screen, 4096, 11_000);
        driver.until("the length message", () -> AppDriver.describe(screen).contains("The video is too long (11 s)"));
        assertFalse(longOne.exists());

        // The settle gives any stray upload time to reach the backend before the test asserts that
        // none did.
        driver.settle(500);
        assertEquals("", backend("video"));
        assertEquals(View.GONE, screen.findViewById(R.id.image_delete_video).getVisibility());
    }

    /**
     * Tags typed on the tags screen come back as chips and backend interests; closing one chip
     * removes that interest both locally and on the backend.
     */
    @Test
    public void interestTagsComeFromTheTagsScreenAndChipsRemoveThem() {
        EditProfileActivity screen = openEditProfile();
        screen.findViewById(R.id.text_add_tags).performClick();
        TagsActivity tags = driver.untilShown(TagsActivity.class);
        ((EditText) tags.findViewById(R.id.tags_edit)).setText("#hiking #chess");
        tags.findViewById(R.id.tags_button).performClick();
        // The tags button finishes its screen at once, before any result has been handled.
        assertTrue(tags.isFinishing());
        // The finished screen's result is handed back to the edit screen explicitly, and only then
        // are the chips built.
        AppDriver.returnResult(screen, tags);

        ChipGroup chips = screen.findViewById(R.id.chip_group);
        driver.until("two chips", () -> chips.getChildCount() == 2);
        driver.until("two interests on the backend", () -> profile(auth.getSessionToken()).getAsJsonArray("interests").size() == 2);

        Chip hiking = (Chip) chips.getChildAt(0);
        // The leading '#' typed on the tags screen is not part of the chip text.
        assertEquals("hiking", hiking.getText().toString());
        hiking.performCloseIconClick();
        // The wait is on the user stored on the phone; the backend and the chips are checked right
        // after it.
        driver.until("hiking removed", () -> screen.getPreferencesHelper().getCurrentUser().getInterests().size() == 1);
        assertEquals(1, profile(auth.getSessionToken()).getAsJsonArray("interests").size());
        assertEquals(1, chips.getChildCount());
        assertEquals("chess", ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals("chess", screen.getPreferencesHelper().getCurrentUser().getInterests().get(0).getValue());
    }

    /**
     * Three invalid fields each show their own error on done, while the screen stays open and the
     * backend keeps its old values.
     */
    @Test
    public void invalidFieldsShowTheirErrorsAndNothingIsSaved() {
        EditProfileActivity screen = openEditProfile();
        // "An" has two characters, one short of the required three.
        type(screen, R.id.edit_username, "An");
        type(screen, R.id.input_email, "ann@");
        screen.findViewById(R.id.text_birthday).performClick();
        driver.until("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 is June, shown below as "01.06.2015".
        picker.updateDate(2015, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle(100);
        assertEquals("01.06.2015", ((EditText) screen.findViewById(R.id.text_birthday)).getText().toString());

        clickMenu(screen, R.id.action_done);
        driver.settle(300);
        assertEquals("The name must be at least 3 characters long", error(screen, R.id.input_layout_username).toString());
        assertEquals("Enter a valid email address", error(screen, R.id.input_layout_email).toString());
        // A birth date in 2015 puts the user well below eighteen.
        assertEquals("You must be at least 18 years old", error(screen, R.id.input_layout_date_of_birthday).toString());
        // Gender still holds its valid sign-up value, so its layout has no error.
        assertNull(error(screen, R.id.input_layout_gender));
        assertFalse(screen.isFinishing());
        assertEquals("Ann", backend("user_name"));
        assertEquals("01.02.1990", backend("date_of_birth"));
    }

    /**
     * Back leaves at once when nothing changed; after a change it asks, and the negative button
     * discards while the positive one saves.
     */
    @Test
    public void backAsksToSaveOrDiscardOnlyWhenSomethingChanged() {
        // Each openEditProfile here clicks edit on the same profile screen, so the four edit
        // screens share one account.
        EditProfileActivity unchanged = openEditProfile();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());

        EditProfileActivity discarded = openEditProfile();
        type(discarded, R.id.input_job_title, "Pilot");
        discarded.onBackPressed();
        // A changed field makes back show the dialog instead of finishing.
        assertFalse(discarded.isFinishing());
        answerDialog(driver, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(discarded.isFinishing());
        assertEquals("", backend("job_title"));

        EditProfileActivity saved = openEditProfile();
        // The discarded value was not kept on the phone either.
        assertEquals("", ((EditText) saved.findViewById(R.id.input_job_title)).getText().toString());
        type(saved, R.id.input_job_title, "Pilot");
        saved.onBackPressed();
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        // Saving runs before the screen closes, so the test waits for the finish.
        driver.until("the edit screen to close", saved::isFinishing);
        assertEquals("Pilot", backend("job_title"));

        // Instagram is checked separately to show that its field counts as a change and is saved
        // as instagram_username.
        EditProfileActivity instagram = openEditProfile();
        type(instagram, R.id.edit_instagram, "ann.hikes");
        instagram.onBackPressed();
        assertFalse(instagram.isFinishing());
        answerDialog(driver, DialogInterface.BUTTON_POSITIVE);
        driver.until("the edit screen to close", instagram::isFinishing);
        assertEquals("ann.hikes", backend("instagram_username"));
    }

    /**
     * A camera result with neither data nor extras shows the file message, and no photo is
     * uploaded.
     */
    @Test
    public void aCameraThatReturnsNoPhotoShowsTheFileMessage() {
        EditProfileActivity screen = openEditProfile();
        RecyclerView grid = screen.findViewById(R.id.recycle_photos);
        // A new account has no photos, so slot 0 is empty and opens the source sheet.
        slot(grid, 0).findViewById(R.id.image_photo).performClick();
        driver.clickInSheet(R.id.text_take_a_photo);
        driver.answerSystemActivity(screen, MediaStore.ACTION_IMAGE_CAPTURE, new Intent());
        driver.until("the file message", () -> AppDriver.describe(screen).contains(screen.getString(R.string.error_file_not_found)));
        assertEquals(0, profile(auth.getSessionToken()).getAsJsonArray("images").size());
    }
}
