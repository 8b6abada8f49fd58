/*
 * Base fragment that, on every start, picks up its hosting TopBarActivity's shared top bar
 * ViewModel and passes the activity's top bar binding to the setupTopBar hook, so each fragment
 * can adjust the bar when it becomes visible. It also swaps fragments in R.id.container like the
 * activity does.
 */
package cz.lorrolin.shorty.base;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;

public class TopBarFragment extends Fragment {

    private TopBarVM mTopBarVM;


    @Override
    public void onStart() {
        super.onStart();
        // Outside a TopBarActivity the ViewModel stays null and the hook is never called.
        if (getActivity() != null && getActivity() instanceof TopBarActivity) {
            mTopBarVM = new ViewModelProvider(requireActivity()).get(TopBarVM.class);
            setupTopBar(((TopBarActivity) requireActivity()).getTopBarBinding(), mTopBarVM);
        }
    }


    /**
     * @return {@link TopBarActivity#getTopBarVM()}
     */
    public TopBarVM getTopBarVM() {
        return mTopBarVM;
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Does nothing when no fragment manager is available or once state is saved, since
        // commit() would then throw.
        if (getFragmentManager() != null && !(getFragmentManager().isStateSaved())) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            if (addToBackStack) {
                transaction.addToBackStack("CustomizeShortcutFragment");
            }
            transaction.commit();
        }
    }

    /**
     * Method called on {@link #onStart()}
     */
    @CallSuper
    protected void setupTopBar(IncludeTopBarBinding view, TopBarVM model) {

    }

}
