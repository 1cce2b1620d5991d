/*
 * Base joining the retained-component contract, the activity builder entry point, e and
 * GeneratedComponent; ActivityRetainedComponentImpl extends it.
 */
package com.zenlavex.hdplayer.allformat;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.e, GeneratedComponent {
}
