/*
 * Immutable settings entry of five strings and five booleans with value semantics. equals checks
 * every field, and hashCode folds the same ten fields in the same order, so any added field must
 * go into both to keep equal objects hashing alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsKey extends BaseSettings {
   public final boolean expanded;
   public final boolean pinned;
   public final String path;
   public final String tag;
   public final String url;
   public final boolean visible;
   public final boolean enabled;
   public final String id;
   public final String title;
   public final boolean locked;

   public SettingsKey(String id, String title, String url, String path, String tag, boolean enabled, boolean visible, boolean locked, boolean expanded, boolean pinned) {
      this.id = id;
      this.title = title;
      this.url = url;
      this.path = path;
      this.tag = tag;
      this.enabled = enabled;
      this.visible = visible;
      this.locked = locked;
      this.expanded = expanded;
      this.pinned = pinned;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsKey)) {
         return false;
      } else {
         SettingsKey key = (SettingsKey)other;
         // Fields are compared in constructor parameter order, and the first difference returns
         // false. String fields use areEqual, which treats two nulls as equal.
         if (!Intrinsics.areEqual(this.id, key.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, key.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, key.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, key.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, key.tag)) {
            return false;
         } else if (this.enabled != key.enabled) {
            return false;
         } else if (this.visible != key.visible) {
            return false;
         } else if (this.locked != key.locked) {
            return false;
         } else if (this.expanded != key.expanded) {
            return false;
         } else {
            return this.pinned == key.pinned;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly, so a null id fails here, while a null tag contributes 0.
      // title, url and path go through HashUtils.combine.
      int hash = this.id.hashCode() * 31;
      int withTitle = HashUtils.combine(this.title, hash, 31);
      int withUrl = HashUtils.combine(this.url, withTitle, 31);
      int withPath = HashUtils.combine(this.path, withUrl, 31);
      String tag = this.tag;
      int withTag = (withPath + (tag == null ? 0 : tag.hashCode())) * 31;
      // Each boolean adds 1231 for true or 1237 for false before multiplying by 31; for example, a
      // running value of 10 with enabled true becomes (1231 + 10) * 31 = 38471.
      int withEnabled = ((this.enabled ? 1231 : 1237) + withTag) * 31;
      int withVisible = ((this.visible ? 1231 : 1237) + withEnabled) * 31;
      int withLocked = ((this.locked ? 1231 : 1237) + withVisible) * 31;
      int withExpanded = ((this.expanded ? 1231 : 1237) + withLocked) * 31;
      return (this.pinned ? 1231 : 1237) + withExpanded;
   }
}
