/*
 * Supplies ChatAdapter instances by pulling a PreferencesHelper and an avatar click callback from
 * two providers and passing them to the ChatAdapter constructor. get() defers to the static
 * provideInstance, so every call reads both providers again and builds a new adapter, while
 * create() only wraps the providers and builds nothing until get() runs.
 */
package no.renmeza.app.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.renmeza.app.data.local.PreferencesHelper;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The callback takes an Integer and returns Kotlin's Unit; the wildcard accepts a function whose
   * parameter is Integer or any supertype of it.
   */
  private final Provider<Function1<? super Integer, Unit>> avatarClickListenerProvider;

  public ChatAdapter_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Function1<? super Integer, Unit>> avatarClickListenerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.avatarClickListenerProvider = avatarClickListenerProvider;
  }

  @Override
  public ChatAdapter get() {
    return provideInstance(preferencesHelperProvider, avatarClickListenerProvider);
  }

  public static ChatAdapter provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Function1<? super Integer, Unit>> avatarClickListenerProvider) {
    // Providers are read in constructor-argument order, preferences first, and nothing is cached,
    // so each call yields a distinct adapter.
    return new ChatAdapter(preferencesHelperProvider.get(), avatarClickListenerProvider.get());
  }

  public static ChatAdapter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Function1<? super Integer, Unit>> avatarClickListenerProvider) {
    return new ChatAdapter_Factory(preferencesHelperProvider, avatarClickListenerProvider);
  }

  /**
   * Builds the adapter directly, without a provider, for callers that already hold a
   * PreferencesHelper and the avatar click listener.
   */
  public static ChatAdapter newChatAdapter(PreferencesHelper preferencesHelper,
      Function1<? super Integer, Unit> avatarClickListener) {
    return new ChatAdapter(preferencesHelper, avatarClickListener);
  }
}
