/*
 * Supplies BlockedUsersAdapter objects that need no dependencies. create always hands back the one
 * shared factory, while every get, provideInstance or newBlockedUsersAdapter call constructs a new
 * adapter.
 */
package no.renmeza.app.ui.blocked_users;

import dagger.internal.Factory;

public final class BlockedUsersAdapter_Factory implements Factory<BlockedUsersAdapter> {
  /**
   * A single shared factory is enough because it holds no providers or other state.
   */
  private static final BlockedUsersAdapter_Factory INSTANCE = new BlockedUsersAdapter_Factory();

  @Override
  public BlockedUsersAdapter get() {
    return provideInstance();
  }

  public static BlockedUsersAdapter provideInstance() {
    return new BlockedUsersAdapter();
  }

  public static BlockedUsersAdapter_Factory create() {
    return INSTANCE;
  }

  public static BlockedUsersAdapter newBlockedUsersAdapter() {
    return new BlockedUsersAdapter();
  }
}
