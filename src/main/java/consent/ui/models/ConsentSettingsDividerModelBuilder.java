/*
 * Chained builder that takes only a key; setKey returns the builder.
 */
package consent.ui.models;

public interface ConsentSettingsDividerModelBuilder {

    ConsentSettingsDividerModelBuilder setKey(CharSequence key);
}
