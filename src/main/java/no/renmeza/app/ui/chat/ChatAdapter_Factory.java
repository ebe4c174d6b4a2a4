package no.renmeza.app.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;

/**
 * Creates a new ChatAdapter on each get(). The PreferencesHelper is taken from the provider on
 * every call, so whether adapters share one depends on that provider's scope.
 */
public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ChatAdapter_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ChatAdapter get() {
    return provideInstance(preferencesHelperProvider);
  }

  public static ChatAdapter provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ChatAdapter(preferencesHelperProvider.get());
  }

  public static ChatAdapter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ChatAdapter_Factory(preferencesHelperProvider);
  }

  /**
   * Builds the adapter directly, without a provider, for callers that already hold a
   * PreferencesHelper.
   */
  public static ChatAdapter newChatAdapter(PreferencesHelper preferencesHelper) {
    return new ChatAdapter(preferencesHelper);
  }
}
