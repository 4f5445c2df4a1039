/*
 * Dagger module that places a factory for the YYHistoryFragment subcomponent into the
 * injector-factory map, keyed by the fragment's class. dagger.android looks up that key to inject
 * a fragment instance.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.history.YYHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHistoryFragment.YYHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHistoryFragment {

    /**
     * Private, so the module is never instantiated; Dagger only reads its abstract declarations.
     */
    private FragmentBuildersModule_ContributeHistoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(YYHistoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YYHistoryFragmentSubcomponent.Factory builder);

    /**
     * Each subcomponent instance injects exactly one YYHistoryFragment through inject(instance).
     */
    @Subcomponent
    public interface YYHistoryFragmentSubcomponent extends AndroidInjector<YYHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<YYHistoryFragment> {
        }

    }
}
