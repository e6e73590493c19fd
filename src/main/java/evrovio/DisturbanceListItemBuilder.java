/*
 * Chainable builder setters for a description, a click listener and a
 * SearchResultItem.DisturbanceItem action, each returning a DisturbanceListItemBuilder.
 */
package evrovio;

import android.view.View;

import nl.dralara.disturbances.ui.disturbances.SearchResultItem;

public interface DisturbanceListItemBuilder {

    DisturbanceListItemBuilder setOnItemAction(SearchResultItem.DisturbanceItem data);

    DisturbanceListItemBuilder setDescription(CharSequence description);

    DisturbanceListItemBuilder setOnClickListener(View.OnClickListener listener);

}
