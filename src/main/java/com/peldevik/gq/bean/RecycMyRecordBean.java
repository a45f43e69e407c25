package com.peldevik.gq.bean;

/**
 * One saved recording. Gson writes it into the RECORD_FILE preference, so the field names are part
 * of the stored format.
 */
public class RecycMyRecordBean {
    /**
     * Number shown in the list, e.g. "01".
     */
    private String position;
    /**
     * File name of the recording without the .m4a suffix.
     */
    private String name;
    /**
     * Save date, yyyy-MM-dd.
     */
    private String time;

    /**
     * Gson matches fields by name, so renaming a field drops that value from records saved
     * earlier. Gson can also build instances without running this constructor.
     */
    public RecycMyRecordBean(String position, String name, String time) {
        this.position=position;
        this.name=name;
        this.time=time;
    }

    public String getPosition() {
        return position;
    }

    /**
     * The setters let a stored record be renumbered or renamed before the list is written back.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
