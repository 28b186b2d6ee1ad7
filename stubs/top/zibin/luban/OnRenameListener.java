// Stands in for Luban's OnRenameListener (top.zibin, not served): the compressed file's name.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
