package pirr.best.rrate.map;

import java.io.Serializable;

/**
 * Serializable so a mode can be passed between activities as an Intent extra; its name is the key
 * used for favorites.
 */
class ModeMinecraft implements Serializable {
    private String name;
    private String description;
    private String category;
    private String imagePath;

    public ModeMinecraft(String name, String description, String category, String imagePath) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.imagePath = imagePath;
    }

    public String getN() {
        return name;
    }

    public String getD() {
        return description;
    }

    public String getF() {
        return category;
    }

    /**
     * File name relative to assets/song/.
     */
    public String getP() {
        return imagePath;
    }
}
