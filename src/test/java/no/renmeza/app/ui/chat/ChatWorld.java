package no.renmeza.app.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QBCloud;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import no.renmeza.app.AppDriver;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.favorites.FavoritesActivity;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

/**
 * Two matched people: "me" (stored login on this phone, subscribed) and Bob (another phone, acting
 * through the backend over HTTP and the chat cloud's server side), plus the way a person gets from
 * the app's launch to Bob's profile: people search → heart → Matches tab → Bob's row.
 */
final class ChatWorld {
    final AuthResponse me;
    final AuthResponse bob;
    final int myQbId;
    final int bobQbId;

    ChatWorld() {
        me = Fixtures.signUp("ann@example.com", "secret1", "Ann", "female", "01.02.1990");
        bob = Fixtures.signUp("bob@example.com", "secret2", "Bob", "male", "03.04.1988");
        api("POST", "users/" + bob.getCurrentUser().getId() + "/like", me, null);
        api("POST", "users/" + me.getCurrentUser().getId() + "/like", bob, null);
        Fixtures.subscribe(me);
        Fixtures.storeLogin(me);
        myQbId = me.getCurrentUser().getQbUserId().intValue();
        bobQbId = bob.getCurrentUser().getQbUserId().intValue();
    }

    /** A backend call made by the given person's phone; returns the JSON answer. */
    static JsonObject api(String method, String path, AuthResponse who, String json) {
        return Fixtures.api(who, method, path, json);
    }

    /** The action types of the notifications the person got, newest first, comma-joined. */
    static String notificationTypes(AuthResponse who) {
        StringBuilder types = new StringBuilder();
        api("GET", "notifications", who, null).getAsJsonArray("notifications").forEach(n -> {
            if (types.length() > 0) types.append(',');
            types.append(n.getAsJsonObject().get("action_type").getAsString());
        });
        return types.toString();
    }

    /** From the app's launch to Bob's profile, tapping as a person does. */
    UserProfileActivity openBobsProfile(AppDriver driver) {
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        search.findViewById(R.id.image_heard).performClick();
        FavoritesActivity favorites = driver.untilShown(FavoritesActivity.class);
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(1).select();
        driver.settle(200);
        RecyclerView rows = null;
        for (Fragment fragment : favorites.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment) rows = fragment.getView().findViewById(R.id.recycle_users);
        }
        RecyclerView matches = rows;
        driver.until("Bob's row in matches", () -> matches.getChildCount() > 0 && matches.getAdapter().getItemCount() > 0);
        // The tab's list loads again when it is first shown: the row is tapped once that settled.
        driver.settle(500);
        driver.until("the matches list laid out", () -> !matches.hasPendingAdapterUpdates() && matches.getChildCount() > 0);
        matches.getChildAt(0).performClick();
        return driver.untilShown(UserProfileActivity.class);
    }

    /** Bob's profile → chat, waiting until the history is in. */
    ChatActivity openChat(AppDriver driver) {
        UserProfileActivity profile = openBobsProfile(driver);
        profile.findViewById(R.id.text_chat).performClick();
        ChatActivity chat = driver.untilShown(ChatActivity.class);
        driver.until("chat history", () -> chat.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        driver.settle(200);
        return chat;
    }

    /** The dialog Bob and I share on the chat cloud. */
    String dialogId() {
        return QBCloud.privateDialog(myQbId, bobQbId);
    }

    /** The texts shown in the chat's list, top to bottom. */
    static List<String> rows(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        collect(chat.findViewById(R.id.recycle_chat), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** A message of the dialog's history, sent by sender at the given time (seconds); returns its id. */
    String history(int sender, String body, long dateSent) {
        QBChatMessage message = new QBChatMessage();
        message.setBody(body);
        message.setDateSent(dateSent);
        message.setSaveToHistory(true);
        return send(sender, message);
    }

    String send(int sender, QBChatMessage message) {
        try {
            return QBCloud.sendMessage(dialogId(), sender, message).getId();
        } catch (QBResponseException e) {
            throw new AssertionError(e);
        }
    }

    /** The chat's row at the adapter position, scrolled into view. */
    static View row(AppDriver driver, ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recycle_chat);
        list.scrollToPosition(position);
        driver.until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** This phone's session on the chat cloud runs out (its chat login stays), as sessions do after a while. */
    static void expireSession() {
        try {
            Field session = QBCloud.class.getDeclaredField("sessionUser");
            session.setAccessible(true);
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A person scrolls to the top and pulls the list down: the refresh listener runs if it may. */
    static void pull(ChatActivity chat) {
        SwipeRefreshLayout swipe = chat.findViewById(R.id.swipeContainer);
        if (!swipe.isEnabled()) return;
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
