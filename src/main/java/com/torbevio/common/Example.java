package com.torbevio.common;

/**
 * 示例：把命令行给出的office文档转换为PDF，再把PDF转换为SWF
 * <p/>
 * 路径按ini方法的写法给出：最后一个反斜杠之前是输出目录，例如 /srv/docs\a.doc
 */
public class Example {
	public static void main(String[] args) {
		Converter service = new Converter();
		service.startService();
		try {
			for (String path : args) {
				// 一个Converter实例对应一个PDF文件名
				Converter converter = new Converter();
				String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
				if ("doc".equals(extension)) {
					converter.ini(path);
				} else if ("docx".equals(extension)) {
					converter.ini2(path);
				} else if ("xls".equals(extension)) {
					converter.ini3(path);
				} else if ("xlsx".equals(extension)) {
					converter.ini4(path);
				} else if ("pptx".equals(extension)) {
					converter.ini5(path);
				} else if ("ppt".equals(extension)) {
					converter.ini6(path);
				} else {
					System.out.println("不支持的文件类型: " + path);
					continue;
				}
				converter.convert(Converter.inputFile, Converter.outputFile);
				System.out.println("PDF: " + Converter.outputFile);
				converter.init(Converter.outputFile.getPath());
				converter.PDFconvert(Converter.inputFile, Converter.outputFile);
				System.out.println("SWF: " + Converter.outputFile);
			}
		} finally {
			service.stopService();
		}
	}
}
