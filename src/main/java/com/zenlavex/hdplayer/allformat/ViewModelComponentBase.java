/*
 * Abstract base joining the view model factories entry point with the GeneratedComponent marker;
 * it adds no members.
 */
package com.zenlavex.hdplayer.allformat;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelFactoriesEntryPoint, GeneratedComponent {
}
