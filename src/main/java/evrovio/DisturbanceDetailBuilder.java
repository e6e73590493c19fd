/*
 * Chainable builder setters for a title and a DetailItem.SubjectItem action.
 */
package evrovio;

import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public interface DisturbanceDetailBuilder {

    DisturbanceDetailBuilder setTitle(CharSequence title);

    DisturbanceDetailBuilder setOnDetailAction(DetailItem.SubjectItem action);

}
