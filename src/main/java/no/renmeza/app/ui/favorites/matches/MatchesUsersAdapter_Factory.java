/*
 * Supplies matches list adapters, which need no dependencies. Create hands out one shared factory,
 * while each get still builds a new adapter.
 */
package no.renmeza.app.ui.favorites.matches;

import dagger.internal.Factory;

public final class MatchesUsersAdapter_Factory implements Factory<MatchesUsersAdapter> {
  /**
   * Holds no state, so a single instance can serve every caller.
   */
  private static final MatchesUsersAdapter_Factory INSTANCE = new MatchesUsersAdapter_Factory();

  @Override
  public MatchesUsersAdapter get() {
    return provideInstance();
  }

  public static MatchesUsersAdapter provideInstance() {
    return new MatchesUsersAdapter();
  }

  public static MatchesUsersAdapter_Factory create() {
    return INSTANCE;
  }

  public static MatchesUsersAdapter newMatchesUsersAdapter() {
    return new MatchesUsersAdapter();
  }
}
