/*
 * Plain holder for one network test result: delay, download and upload speed, a type and a result
 * time. All are kept as strings with no parsing or checks, and each stays null until its setter
 * runs.
 */
package flc.ast.bean;

public class NetResultBean {

    private String delay;
    private String downloadSpeed;
    private String type;
    private String uploadSpeed;
    private String resultTime;

    public String getDelay() {
        return delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getType() {
        return type;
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

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        // Lists all five fields in quotes for debugging; a field never set prints as null, e.g.
        // delay='null'.
        return "NetResultBean{" +
                "delay='" + delay + '\'' +
                ", downloadSpeed='" + downloadSpeed + '\'' +
                ", type='" + type + '\'' +
                ", uploadSpeed='" + uploadSpeed + '\'' +
                ", resultTime='" + resultTime + '\'' +
                '}';
    }
}
