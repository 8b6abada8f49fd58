/*
 * Base activity that binds a shared top bar to an activity-scoped TopBarVM and swaps fragments
 * inside R.id.container. onCreate only turns on dark navigation bar icons. The binding work waits
 * until onPostCreate, which runs after a subclass's onCreate has set its content. It gets the
 * ViewModel, points the start icon at back navigation, attaches the model to the binding from
 * getTopBarBinding and then calls the setupTopBar hook. Fragments that ask this activity for the
 * same ViewModel share the bar's state.
 */
package cz.lorrolin.shorty.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;
import cz.lorrolin.shorty.util.WindowX;

/**
 * Activity with a top bar bound to {@link TopBarVM}
 */
public abstract class TopBarActivity extends AppCompatActivity {

    private TopBarVM mTopBarVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Dark navigation bar icons
        WindowX.setDarkNavigationBarIcons(this, true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Done here rather than in onCreate because subclasses create the binding returned by
        // getTopBarBinding in their own onCreate, after super.onCreate has already returned.
        setupTopBar();
    }


    private void setupTopBar() {
        // The provider is keyed on this activity, so TopBarFragment, which asks with
        // requireActivity(), gets this same instance.
        mTopBarVM = new ViewModelProvider(this).get(TopBarVM.class);

        IncludeTopBarBinding view = getTopBarBinding();
        view.iconStart.setOnClickListener(v -> onBackPressed());
        view.setModel(mTopBarVM);

        setupTopBar(view, mTopBarVM);
    }



    /**
     * @return {@link TopBarVM}, available after {@link #onPostCreate(Bundle)}
     */
    public TopBarVM getTopBarVM() {
        return mTopBarVM;
    }



    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Once state is saved, commit() would throw, so the whole replacement is skipped rather
        // than deferred.
        if (!(getSupportFragmentManager().isStateSaved())) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            if (addToBackStack) {
                // The back stack entry is named with the fragment's simple class name.
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commit();
        }
    }


    @Nullable
    public final Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * @return binding of the included top bar
     */
    protected abstract IncludeTopBarBinding getTopBarBinding();

    /**
     * Hook to customise the top bar once it is bound to its model
     */
    @CallSuper
    protected void setupTopBar(IncludeTopBarBinding view, TopBarVM model) {

    }
}
