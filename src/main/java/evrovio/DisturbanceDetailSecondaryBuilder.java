/*
 * Chainable builder setters for a subtitle and a DetailItem.TitleItem info action.
 */
package evrovio;

import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public interface DisturbanceDetailSecondaryBuilder {

    DisturbanceDetailSecondaryBuilder setSubtitle(CharSequence subtitle);

    DisturbanceDetailSecondaryBuilder setOnInfoAction(DetailItem.TitleItem action);
}
