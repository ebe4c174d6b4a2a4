/*
 * Creates SearchPeopleAdapter instances from a Context and a PreferencesHelper, both taken from
 * providers at the moment get() runs. The static provideInstance holds the construction so get()
 * and direct callers share one path, while newSearchPeopleAdapter skips providers when the caller
 * already holds both values.
 */
package no.renmeza.app.ui.search_people;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;

public final class SearchPeopleAdapter_Factory implements Factory<SearchPeopleAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SearchPeopleAdapter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SearchPeopleAdapter get() {
    return provideInstance(contextProvider, preferencesHelperProvider);
  }

  public static SearchPeopleAdapter provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Each call builds a new adapter, as this factory keeps no cached instance.
    return new SearchPeopleAdapter(contextProvider.get(), preferencesHelperProvider.get());
  }

  public static SearchPeopleAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SearchPeopleAdapter_Factory(contextProvider, preferencesHelperProvider);
  }

  public static SearchPeopleAdapter newSearchPeopleAdapter(Context context,
      PreferencesHelper preferencesHelper) {
    return new SearchPeopleAdapter(context, preferencesHelper);
  }
}
