/*
 * Tests the one-to-one chat screen against QBCloud, whose stored messages, files and sessions the
 * tests read and change directly. Each test builds a new ChatWorld and may seed history or send
 * messages through QBCloud. It then opens the chat directly or via Bob's profile and checks both
 * the adapter's items and what QBCloud stored for world.dialogId(). Waits go through driver.until
 * with a condition, and driver.settle lets queued work run before checking that something did not
 * happen. The private helpers at the end read the adapter: bodies skips headers, headers lists
 * their positions, and row and tapRow fetch a row's view.
 */
package no.renmeza.app.ui.chat;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.stub.QBCloud;

import java.util.ArrayList;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.AppTestBase;
import no.renmeza.app.R;
import no.renmeza.app.data.model.local.ChatItem;
import no.renmeza.app.ui.chat.preview.PreviewPhotoActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import static no.renmeza.app.ui.chat.ChatWorld.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTestBase {

    @Test
    public void sendingATextShowsItAndTellsTheBackend() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);

        EditText input = chat.findViewById(R.id.edit_message);
        input.setText("Hello Bob");
        chat.findViewById(R.id.image_send).performClick();

        // The first stored message of the dialog is the one just sent, and the input box is
        // emptied after sending.
        driver.until("the sent text shown", () -> rows(chat).contains("Hello Bob"));
        assertEquals("Hello Bob", QBCloud.messages(world.dialogId()).get(0).getBody());
        assertEquals("", input.getText().toString());
        // Sending also notifies the backend, seen as a ChatMessagesCategory notification for Bob.
        driver.until("the backend told", () -> ChatWorld.notificationTypes(world.bob).contains("ChatMessagesCategory"));
    }

    /** Attach → gallery → a picked photo, until the chat service has the message. */
    private void sendPhotoFromGallery(ChatWorld world, ChatActivity chat) {
        chat.findViewById(R.id.image_attach).performClick();
        driver.clickInSheet(R.id.text_pick_from_gallery);
        // The gallery answers with the file Fixtures.pngFile makes in the chat's cache directory.
        driver.answerSystemActivity(chat, Intent.ACTION_GET_CONTENT,
                new Intent().setData(Fixtures.pngFile(chat.getCacheDir(), "picked.png")));
        // Waits for exactly one stored message, so it only fits a dialog with no history.
        driver.until("the photo sent", () -> QBCloud.messages(world.dialogId()).size() == 1);
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndSentAsAnAttachment() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);

        sendPhotoFromGallery(world, chat);
        // This is the first attachment of the only message; its id must name a file QBCloud stores
        // and its URL must be that file's public URL.
        QBAttachment sent = QBCloud.messages(world.dialogId()).get(0).getAttachments().iterator().next();
        assertNotNull(QBCloud.file(sent.getId()));
        assertEquals(QBCloud.publicUrl(sent.getId()), sent.getUrl());
        // The row shows the photo; its upload overlay went once the upload reached 100.
        assertEquals(ChatItem.Companion.getOWN_IMAGE(), chat.getAdapter().getData().get(0).getItemType());
        View row = row(chat, 0);
        // Row 0 is the photo since the dialog was empty; its progress frame is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.frame_progress).getVisibility());
        driver.until("the backend told", () -> ChatWorld.notificationTypes(world.bob).contains("ChatMessagesCategory"));
        // The settle gives a repeat send time to happen; the count must still be one.
        driver.settle(500);
        assertEquals("sent once", 1, QBCloud.messages(world.dialogId()).size());
    }

    @Test
    public void aSentPhotoIsNotSentAgainWhenItsRowIsShownAgain() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);
        sendPhotoFromGallery(world, chat);

        // Twenty messages from Bob plus the photo make the 21 items waited for.
        for (int i = 1; i <= 20; i++) QBCloud.sendMessage(world.bobQbId, world.myQbId, "m" + i);
        driver.until("Bob's messages", () -> chat.getAdapter().getData().size() == 21);
        // Binding row 20 and then row 0 again shows the photo row a second time, which must not
        // resend it.
        row(chat, 20);
        row(chat, 0);
        driver.settle(1000);
        int photos = 0;
        // Attachments are counted across all stored messages, so a resend as a new message would
        // be caught.
        for (QBChatMessage message : QBCloud.messages(world.dialogId())) photos += message.getAttachments().size();
        assertEquals(1, photos);
    }

    @Test
    public void aPhotoFromTheCameraIsSentToo() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);

        chat.findViewById(R.id.image_attach).performClick();
        driver.clickInSheet(R.id.text_take_a_photo);
        Bundle thumbnail = new Bundle();
        // The camera's answer carries only a 4 by 4 bitmap in the "data" extra, with no file URI.
        thumbnail.putParcelable("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        driver.answerSystemActivity(chat, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtras(thumbnail));

        driver.until("the photo sent", () -> QBCloud.messages(world.dialogId()).size() == 1);
        assertEquals(1, QBCloud.messages(world.dialogId()).get(0).getAttachments().size());
    }

    @Test
    public void historyComesNewestFirst25AtATimeWithDayHeadersAndPullingLoadsOlder() {
        ChatWorld world = new ChatWorld();
        // Seconds since the epoch divided by 86400 give whole days; taking off 3 and adding 12 ×
        // 3600 = 43200 seconds gives noon UTC three days back. dayB is noon the next day, so the
        // two batches fall on different days.
        long dayA = (System.currentTimeMillis() / 1000 / 86400 - 3) * 86400 + 12 * 3600;
        long dayB = dayA + 86400;
        // Odd i come from Bob and even i from the user, one minute apart, giving 10 messages on
        // day A and 20 on day B.
        for (int i = 1; i <= 10; i++) world.history(i % 2 == 0 ? world.myQbId : world.bobQbId, "A" + i, dayA + i * 60);
        for (int i = 1; i <= 20; i++) world.history(i % 2 == 0 ? world.myQbId : world.bobQbId, "B" + i, dayB + i * 60);
        ChatActivity chat = world.openChat(driver);

        List<String> page = new ArrayList<>();
        // The first page is the newest 25 of 30, so it starts at A6: 5 from day A and all 20 from
        // day B, oldest first.
        for (int i = 6; i <= 10; i++) page.add("A" + i);
        for (int i = 1; i <= 20; i++) page.add("B" + i);
        assertEquals(page, bodies(chat));
        // There is one header per day, the first at row 0, showing day A as dd/MM/yyyy.
        assertEquals(2, headers(chat).size());
        // It opens at the newest message.
        assertTrue(rows(chat).contains("B20"));
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(dayA * 1000)),
                ((TextView) row(chat, 0).findViewById(R.id.text_header_date)).getText().toString());

        // A pull loads the older messages A1 to A5, which join day A without a new header.
        ChatWorld.pull(chat);
        driver.until("the older page", () -> bodies(chat).size() > 25);
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 10; i++) all.add("A" + i);
        for (int i = 1; i <= 20; i++) all.add("B" + i);
        assertEquals(all, bodies(chat));
        assertEquals("one header a day", 2, headers(chat).size());

        SwipeRefreshLayout swipe = chat.findViewById(R.id.swipeContainer);
        // With all 30 loaded, the next pull finds nothing older and disables the swipe.
        ChatWorld.pull(chat);
        driver.until("no more history", () -> !swipe.isEnabled());
        assertEquals(30, bodies(chat).size());
    }

    @Test
    public void openingMarksTheHistoryReadAndOwnMessagesShowTheirStatusWhenTapped() {
        ChatWorld world = new ChatWorld();
        // An unread message from Bob a minute ago; opening the chat must add the user's id to its
        // read ids.
        String unread = world.history(world.bobQbId, "Are you there?", System.currentTimeMillis() / 1000 - 60);
        ChatActivity chat = world.openChat(driver);
        driver.until("Bob's message read", () -> QBCloud.messages(world.dialogId()).get(0).getReadIds().contains(world.myQbId));
        assertEquals(unread, QBCloud.messages(world.dialogId()).get(0).getId());

        ((EditText) chat.findViewById(R.id.edit_message)).setText("Yes");
        chat.findViewById(R.id.image_send).performClick();
        driver.until("sent", () -> QBCloud.messages(world.dialogId()).size() == 2);
        String mine = QBCloud.messages(world.dialogId()).get(1).getId();
        driver.settle(300);

        // Row 2 is the user's reply after the header and Bob's message. A first tap shows the
        // delivery status, and a second tap shows the time as two-digit hours and minutes.
        assertEquals("Delivered", tapRow(chat, 2));
        String time = tapRow(chat, 2);
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));

        // After Bob reads the reply, the next tap shows Read.
        QBCloud.readMessage(world.dialogId(), mine, null, world.bobQbId);
        driver.settle(200);
        assertEquals("Read", tapRow(chat, 2));
    }

    @Test
    public void bobsMessagesArriveLiveAndAreMarkedRead() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);

        String id = QBCloud.sendMessage(world.bobQbId, world.myQbId, "Hi Ann");
        driver.until("Bob's message shown", () -> rows(chat).contains("Hi Ann"));
        // A live message is marked both delivered and read for the user.
        driver.until("it read", () -> QBCloud.messages(world.dialogId()).get(0).getReadIds().contains(world.myQbId));
        assertTrue(QBCloud.messages(world.dialogId()).get(0).getDeliveredIds().contains(world.myQbId));
        assertEquals(id, QBCloud.messages(world.dialogId()).get(0).getId());

        // A message of another dialog stays out.
        int carl = QBCloud.registerUser("carl", "pw");
        QBCloud.sendMessage(carl, world.myQbId, "Spam");
        driver.settle(300);
        assertFalse(rows(chat).contains("Spam"));
    }

    @Test
    public void aNewDialogShowsTheEmptyState() {
        ChatWorld world = new ChatWorld();
        ChatActivity chat = world.openChat(driver);
        assertTrue(AppDriver.describe(chat).contains("No messages with Bob yet. Say hello!"));
    }

    @Test
    public void logsIntoTheChatWhenTheConnectionWasLost() throws Exception {
        ChatWorld world = new ChatWorld();
        world.history(world.bobQbId, "Still there?", System.currentTimeMillis() / 1000 - 60);
        UserProfileActivity profile = world.openBobsProfile(driver);
        // Logging out of the chat service mimics a lost connection before the chat is opened.
        QBChatService.getInstance().logout();
        assertFalse(QBChatService.getInstance().isLoggedIn());

        profile.findViewById(R.id.text_chat).performClick();
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        driver.until("the history", () -> rows(chat).contains("Still there?"));
        // Opening the chat logged in again and loaded the history.
        assertTrue(QBChatService.getInstance().isLoggedIn());
    }

    @Test
    public void tappingAPhotoOpensItsPreviewWhoseMenuSavesItToTheGallery() {
        ChatWorld world = new ChatWorld();
        QBChatMessage photo = new QBChatMessage();
        QBAttachment attachment = new QBAttachment("photo");
        // The attachment URL is a local file path in the temp directory; saveToHistory keeps the
        // message in the dialog's history.
        attachment.setUrl(Fixtures.pngFile(new java.io.File(System.getProperty("java.io.tmpdir")), "bob.png").getPath());
        photo.addAttachment(attachment);
        photo.setSaveToHistory(true);
        world.send(world.bobQbId, photo);
        ChatActivity chat = world.openChat(driver);

        // Row 0 is the day header, so Bob's photo is row 1.
        row(chat, 1).performClick();
        PreviewPhotoActivity preview = driver.untilShown(PreviewPhotoActivity.class);
        assertEquals(attachment.getUrl(), preview.getIntent().getStringExtra(PreviewPhotoActivity.Companion.getBUNDLE_PHOTO_URL()));

        shadowOf(preview).clickMenuItem(R.id.action_download);
        assertEquals("The photo was saved to the gallery", ShadowToast.getTextOfLatestToast());
        // Saving inserts one row into the external images collection, with the URL as its display
        // name.
        ShadowContentResolver.InsertStatement saved = shadowOf(preview.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals(attachment.getUrl(), saved.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        // A gallery that cannot take the file (e.g. its storage is not writable): no word of success, no crash.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FullGallery());
        ShadowToast.reset();
        shadowOf(preview).clickMenuItem(R.id.action_download);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void whenTheChatCloudRefusesTheDialogTheLoadingEndsWithItsMessage() {
        ChatWorld world = new ChatWorld();
        UserProfileActivity profile = world.openBobsProfile(driver);
        // The session expires before the chat opens, so loading the dialog fails with the cloud's
        // message as a toast.
        ChatWorld.expireSession();

        profile.findViewById(R.id.text_chat).performClick();
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        driver.until("the loading over", () -> chat.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals("Required session does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenTheHistoryFailsTheLoadingEndsAndAPullLoadsItLater() {
        ChatWorld world = new ChatWorld();
        world.history(world.bobQbId, "Still there?", System.currentTimeMillis() / 1000 - 60);
        UserProfileActivity profile = world.openBobsProfile(driver);
        profile.findViewById(R.id.text_chat).performClick();
        // The session runs out once the dialog is there, before its history is.
        QBCloud.post(ChatWorld::expireSession);
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        driver.until("the loading over", () -> chat.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        // The dialog was created but its history failed, so the list stays empty.
        assertNotNull(chat.getDialog().getDialogId());
        assertEquals("Required session does not exist", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.getAdapter().getData().isEmpty());

        SwipeRefreshLayout swipe = chat.findViewById(R.id.swipeContainer);
        ChatWorld.pull(chat);
        // The first pull fails too, but its refreshing indicator must end; after a new session
        // opens, the next pull loads the message.
        driver.until("the failed pull over", () -> !swipe.isRefreshing());
        QBCloud.openSession(world.myQbId);
        ChatWorld.pull(chat);
        driver.until("the history", () -> rows(chat).contains("Still there?"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void tappingBobsAvatarOpensHisProfile() {
        ChatWorld world = new ChatWorld();
        world.history(world.bobQbId, "Look at me", System.currentTimeMillis() / 1000 - 60);
        ChatActivity chat = world.openChat(driver);

        row(chat, 1).findViewById(R.id.image_photo).performClick();
        UserProfileActivity profile = driver.untilShown(UserProfileActivity.class);
        // Bob's id is passed as the user_id extra; -1 would mean it was missing.
        assertEquals(world.bob.getCurrentUser().getId(), profile.getIntent().getIntExtra("user_id", -1));
        driver.until("Bob's profile", () -> AppDriver.describe(profile).contains("Bob"));
    }

    /** The phone's gallery when it can keep no more files: rows are made, their files cannot be written. */
    private static final class FullGallery extends ContentProvider {
        /**
         * Creates successfully but returns no rows, types or files; insert hands back the
         * collection URI with id 1, and delete reports one row.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private String tapRow(ChatActivity chat, int position) {
        View row = row(chat, position);
        row.performClick();
        driver.settle(100);
        // Returns the date line's text after the tap, which shows the status or the time.
        return ((TextView) row.findViewById(R.id.text_date)).getText().toString();
    }

    private static List<String> bodies(ChatActivity chat) {
        List<String> bodies = new ArrayList<>();
        for (ChatItem item : chat.getAdapter().getData()) {
            // Header items are skipped, so the list holds message bodies only, in adapter order.
            if (item.getItemType() != ChatItem.Companion.getHEADER()) bodies.add(item.getContent().getBody());
        }
        return bodies;
    }

    private static List<Integer> headers(ChatActivity chat) {
        List<Integer> headers = new ArrayList<>();
        // Positions of header items in the adapter, used to count day headers.
        for (int i = 0; i < chat.getAdapter().getData().size(); i++) {
            if (chat.getAdapter().getData().get(i).getItemType() == ChatItem.Companion.getHEADER()) headers.add(i);
        }
        return headers;
    }

    private View row(ChatActivity chat, int position) {
        return ChatWorld.row(driver, chat, position);
    }
}
