package se.melravel.tvepg.interfaces;

/**
 * Interface provides callback for interaction with epg cells
 * */
public interface CallBack<T> {

    /**
     * This callback method is called every time user click the on some epg cell
     * param t - provides data linked with epg cell.
     * */
    void onItemClick(T t);
}
