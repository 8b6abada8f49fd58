/*
 * Holds a top bar's title and its start and end icons as LiveData that views observe. The icons
 * are resource ids and the title is plain text, with an int overload that resolves a string
 * resource through the Application.
 */
package cz.lorrolin.shorty.topbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class TopBarVM extends AndroidViewModel {

    private final MutableLiveData<Integer> mEndIcon = new MutableLiveData<>();
    private final MutableLiveData<Integer> mStartIcon = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();

    public TopBarVM(@NonNull Application application) {
        super(application);
    }

    /**
     * setValue must run on the main thread, as for every setter here.
     */
    public void setTitle(String title) {
        mTitle.setValue(title);
    }

    public MutableLiveData<Integer> getStartIcon() {
        return mStartIcon;
    }

    public void setStartIcon(Integer iconRes) {
        mStartIcon.setValue(iconRes);
    }

    public MutableLiveData<Integer> getEndIcon() {
        return mEndIcon;
    }

    public void setEndIcon(Integer iconRes) {
        mEndIcon.setValue(iconRes);
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle.setValue(getApplication().getString(title));
    }
}
