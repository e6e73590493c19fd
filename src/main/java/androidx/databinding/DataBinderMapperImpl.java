/*
 * Combines data-binding mappers so that layouts from the base module and from ten feature packages
 * resolve through one mapper.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil instantiates: the base module's mapper,
 * plus each feature module's mapper, found by name once that feature's classes are loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nl.dralara.DataBinderMapperImpl());
    // Unlike the base mapper, features are given by package name, so no feature class is
    // referenced here.
    addMapper("nl.dralara.account");
    addMapper("nl.dralara.consent");
    addMapper("nl.dralara.developer");
    addMapper("nl.dralara.disturbances");
    addMapper("nl.dralara.features");
    addMapper("nl.dralara.journey");
    addMapper("nl.dralara.planner_map");
    addMapper("nl.dralara.saved_journeys");
    addMapper("nl.dralara.stops");
    addMapper("nl.dralara.ticketing");
  }
}
