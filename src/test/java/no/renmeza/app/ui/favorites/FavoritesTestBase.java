package no.renmeza.app.ui.favorites;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import no.renmeza.app.AppTestBase;
import no.renmeza.app.Fixtures;
import no.renmeza.app.R;
import no.renmeza.app.data.model.remote.response.AuthResponse;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

/**
 * The app's user "Me" signed in, other people made on the backend and acting there through HTTP,
 * as their own phones would.
 */
public abstract class FavoritesTestBase extends AppTestBase {
    private static int people;

    protected AuthResponse me;

    protected void signInMe() {
        me = person("Me");
        Fixtures.storeLogin(me);
    }

    protected static AuthResponse person(String name) {
        return Fixtures.signUp(name.toLowerCase() + (++people) + "@example.com", "secret1", name, "male", "01.02.1990");
    }

    protected static int id(AuthResponse who) {
        return who.getCurrentUser().getId();
    }

    protected static JsonObject call(AuthResponse as, String method, String path, String json) {
        return Fixtures.api(as, method, path, json);
    }

    protected static void like(AuthResponse who, AuthResponse whom) {
        call(who, "POST", "users/" + id(whom) + "/like", "{}");
    }

    /** From the app's launch to the favourites screen, through the heart on the people search. */
    protected FavoritesActivity openFavorites() {
        driver.launch();
        SearchPeopleActivity search = driver.untilShown(SearchPeopleActivity.class);
        search.findViewById(R.id.image_heard).performClick();
        return driver.untilShown(FavoritesActivity.class);
    }

    /** The list on the tab the favourites screen shows. */
    protected static RecyclerView list(FavoritesActivity favorites) {
        ViewPager pager = favorites.findViewById(R.id.viewpager);
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return shown.getView().findViewById(R.id.recycle_users);
    }

    /** Names shown in the list's rows, in order ("Ann | 30" → "Ann"). */
    protected static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.text_name_and_age);
            if (name != null) {
                names.add(((TextView) name).getText().toString().split(" \\|")[0]);
            }
        }
        return names;
    }

    /** The row of this person in the list. */
    protected static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View shown = list.getChildAt(i).findViewById(R.id.text_name_and_age);
            if (shown != null && ((TextView) shown).getText().toString().startsWith(name + " |")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name + " in " + names(list));
    }
}
