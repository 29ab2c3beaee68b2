/*
 * Writes a FileSizes model as one EXI element named by the caller's context, containing two
 * required child elements, fsDownload then fsUncompressed, in the onlineUpdateCommonTypes
 * namespace taken from a child context. Each size is written as decimal text. A missing size
 * raises SerializerException; I/O and EXI encoder failures are logged under the class name and
 * rethrown as SerializerException with the cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FileSizesSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the last serialize call.
	 */
	private FileSizes model = null;

	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {

		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		this.model = (FileSizes) serializationContext.model;

		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCommonTypes";
		String currentNamespacePrefix = "onlineUpdateCommonTypes";

		// Used only for its namespace, which both child elements are written in.
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"onlineUpdateCommonTypes",
				"http://www.vw.com/mbb/onlineUpdateCommonTypes",
				serializationContext.name
				);
		
		Writer writer = serializationContext.writer;
		String currentNamespace1 = serializationContext.namespace;
		String childNamespace1 = nextSerializationContext.namespace;
		try {
			// The outer element uses the caller's namespace and name; the two sizes nest inside
			// it.
			writer.writeStartElement(currentNamespace1, serializationContext.name);
			// fsDownload is always emitted before fsUncompressed, so readers expecting that order
			// see it.
			if(model.hasFsDownload()) {
				writer.writeStartElement(childNamespace1, "fsDownload");
				// Passing the value through Long yields plain decimal digits, so a size of 2048 is
				// written as the text 2048.
				writer.write(String.valueOf(new Long(model.getFsDownload())));
				writer.writeEndElement();
			} else {
				// Raised after the outer start element is already written, so the writer holds a
				// partial element.
				throw new SerializerException("Missing required Element fsDownload");
			}
			if(model.hasFsUncompressed()) {
				writer.writeStartElement(childNamespace1, "fsUncompressed");
				// Same conversion as fsDownload, for example 10485760 becomes the text 10485760.
				writer.write(String.valueOf(new Long(model.getFsUncompressed())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element fsUncompressed");
			}
			// Closes the outer element after both children are closed.
			writer.writeEndElement();
		} catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// The cause is kept so the underlying I/O failure stays visible to callers.
			throw new SerializerException(e.getMessage(), e); 
		} catch(EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e); 
		}

		return null;
	}
}
