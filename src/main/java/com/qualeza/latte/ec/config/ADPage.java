/*
 * Models the start-page ad reply as nested beans: ADPage holds a DataBean, which holds one
 * StartPageBean with the image URL and display time from the server. The same bean also carries
 * the local path, file name and size that are set once the file is downloaded. It can travel
 * between Android components as a Parcelable. It compares by file name, so collection lookups such
 * as contains treat two ads with the same file as one.
 */
package com.qualeza.latte.ec.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The start-page answer: {"data": {"startPage": {"imgs": url, "time": seconds}}}.
 */
public class ADPage {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StartPageBean startPage;

        public StartPageBean getStartPage() {
            return startPage;
        }

        /**
         * One ad. path, fileName and fileSize are local: the downloaded file. Two ads are equal
         * when their file names are.
         */
        public static class StartPageBean implements Parcelable {
            private String imgs;
            private int time;
            private String path;
            private String fileName;
            private int fileSize;

            public StartPageBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: imgs, time, path,
             * fileName, fileSize. Adding or reordering a field in one place but not the other
             * shifts every later value.
             */
            protected StartPageBean(Parcel in) {
                imgs = in.readString();
                time = in.readInt();
                path = in.readString();
                fileName = in.readString();
                fileSize = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imgs);
                dest.writeInt(time);
                dest.writeString(path);
                dest.writeString(fileName);
                dest.writeInt(fileSize);
            }

            @Override
            public int describeContents() {
                // Zero, because no file descriptors are written into the parcel.
                return 0;
            }

            public static final Creator<StartPageBean> CREATOR = new Creator<StartPageBean>() {
                @Override
                public StartPageBean createFromParcel(Parcel in) {
                    return new StartPageBean(in);
                }

                @Override
                public StartPageBean[] newArray(int size) {
                    return new StartPageBean[size];
                }
            };

            public String getImgs() {
                return imgs;
            }

            public int getTime() {
                return time;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            /**
             * Only fileName counts here: two beans with different image URLs or times but the same
             * file name are equal, and two with a null fileName are equal too, since
             * Objects.equals(null, null) is true. hashCode uses the same field, so the pair stays
             * consistent in hash sets.
             */
            @Override
            public boolean equals(Object o) {
                return o instanceof StartPageBean
                        && Objects.equals(fileName, ((StartPageBean) o).fileName);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(fileName);
            }
        }
    }
}
