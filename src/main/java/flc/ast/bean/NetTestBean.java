/*
 * Holds the values shown during a network test: delay, two download speed strings, upload speed
 * and a start-test label. The constructor sets all of them at once, and each setter replaces one.
 * The class extends BaseObservable, but its setters only store the value and send no change
 * notification, so a bound view picks up a new value only when its binding is evaluated again.
 */
package flc.ast.bean;

import androidx.databinding.BaseObservable;

public class NetTestBean  extends BaseObservable {

    private String delay;
    private String downloadSpeed;
    private String downloadSpeed2;
    private String uploadSpeed;

    private String startTest;

    public NetTestBean(String delay, String downloadSpeed, String downloadSpeed2, String uploadSpeed, String startTest) {
        this.delay = delay;
        this.downloadSpeed = downloadSpeed;
        this.downloadSpeed2 = downloadSpeed2;
        this.uploadSpeed = uploadSpeed;
        this.startTest = startTest;
    }

    public String getDelay() {
        return delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getDownloadSpeed2() {
        return downloadSpeed2;
    }

    public String getStartTest() {
        return startTest;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setDownloadSpeed2(String downloadSpeed2) {
        this.downloadSpeed2 = downloadSpeed2;
    }

    public void setStartTest(String startTest) {
        this.startTest = startTest;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}
