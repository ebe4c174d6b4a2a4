/*
 * Supplies TagsAdapter objects, each built with the no-argument constructor and no injected
 * fields.
 */
package no.renmeza.app.ui.profile.tags;

import dagger.internal.Factory;

public final class TagsAdapter_Factory implements Factory<TagsAdapter> {
  /**
   * The factory has no fields, so create() can hand out this one shared object instead of
   * allocating a new factory.
   */
  private static final TagsAdapter_Factory INSTANCE = new TagsAdapter_Factory();

  @Override
  public TagsAdapter get() {
    return provideInstance();
  }

  public static TagsAdapter provideInstance() {
    return new TagsAdapter();
  }

  public static TagsAdapter_Factory create() {
    return INSTANCE;
  }

  public static TagsAdapter newTagsAdapter() {
    return new TagsAdapter();
  }
}
