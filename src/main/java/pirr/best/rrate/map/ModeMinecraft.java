/*
 * Holds one entry's name, description, file name and image path, all fixed at construction. It is
 * Serializable so the adapters can pass it to Simple as an Intent extra. getName is the value
 * matched against the favorites table.
 */
package pirr.best.rrate.map;

import java.io.Serializable;

class ModeMinecraft implements Serializable {
    private String name;
    private String description;
    private String fileName;
    private String imagePath;

    public ModeMinecraft(String name, String description, String fileName, String imagePath) {
        this.name = name;
        this.description = description;
        this.fileName = fileName;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
