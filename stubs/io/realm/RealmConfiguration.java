// Stand-in for Realm (io.realm.RealmConfiguration): how a Realm is opened; the in-memory stand-in keeps the values
// but stores everything in one place.
package io.realm;

public class RealmConfiguration {
  static final String DEFAULT_NAME = "default.realm";

  private final String name;
  private final long schemaVersion;

  RealmConfiguration(String name, long schemaVersion) {
    this.name = name;
    this.schemaVersion = schemaVersion;
  }

  public String getRealmFileName() {
    return name;
  }

  public long getSchemaVersion() {
    return schemaVersion;
  }

  public static class Builder {
    private String name = DEFAULT_NAME;
    private long schemaVersion;

    public Builder() {}

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder schemaVersion(long schemaVersion) {
      this.schemaVersion = schemaVersion;
      return this;
    }

    /**
     * This option and the migration, module and UI-thread options below do nothing here, whereas
     * Realm applies them when it opens the file.
     */
    public Builder deleteRealmIfMigrationNeeded() {
      return this;
    }

    public Builder allowWritesOnUiThread(boolean allow) {
      return this;
    }

    public Builder allowQueriesOnUiThread(boolean allow) {
      return this;
    }

    public Builder modules(Object module, Object... more) {
      return this;
    }

    public Builder migration(Object migration) {
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(name, schemaVersion);
    }
  }
}
