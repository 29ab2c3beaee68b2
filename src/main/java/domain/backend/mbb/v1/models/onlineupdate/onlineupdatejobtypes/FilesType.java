/*
 * Groups two optional typed lists, one of FileType entries and one of FileRefType entries. Each
 * list is null until set, and an empty list still counts as present for hasFile or hasFileRef.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

import java.util.List;

/**
 * Model: FilesType
 */
public class FilesType {

    private List<FileType> file = null;
    private List<FileRefType> fileRef = null;

    public List<FileType> getFile() {
        return file;
    }

    public void setFile(List<FileType> file) {
        this.file = file;
    }

    public boolean hasFile() {
        return file != null;
    }

    public List<FileRefType> getFileRef() {
        return fileRef;
    }

    public void setFileRef(List<FileRefType> fileRef) {
        this.fileRef = fileRef;
    }

    public boolean hasFileRef() {
        return fileRef != null;
    }
}
