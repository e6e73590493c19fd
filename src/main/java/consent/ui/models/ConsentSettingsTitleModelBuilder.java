/*
 * Chained builder that takes only a key; setKey returns the builder.
 */
package consent.ui.models;

public interface ConsentSettingsTitleModelBuilder {

    ConsentSettingsTitleModelBuilder setKey(CharSequence key);
}
