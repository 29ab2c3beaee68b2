/*
 * Encodes a ManifestFileHashes model as one element through the EXI stream writer held in the
 * incoming context. The element takes the name and namespace supplied by the caller, carries a
 * required method attribute, and contains one required fHDownload child qualified by the inner
 * namespace. ManifestSerializer calls it with the name fileHashes. Output goes straight to the
 * shared writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ManifestFileHashesSerializer implements IModelSerializer {
    /**
     * Set from the context on each serialize call and read only within that call.
     */
    private   ManifestFileHashes    model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		final ExiSerializationContext 		outer = (ExiSerializationContext) ctx;
		model = (ManifestFileHashes) outer.model;
        String          SELFpfx = "onlineUpdateRepairAdviceResponse";
        String          SELFtargetNS = "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse";
		ExiSerializationContext		inner = new ExiSerializationContext(outer.writer, null, "onlineUpdateRepairAdviceResponse", "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse", outer.name);
		final Writer					w = outer.writer;
		final String					ns = outer.namespace;
		final String					ins = inner.namespace;

		try {
			w.writeStartElement(ns, outer.name);
			// attribute(s)
			if (!model.hasMethod()) throw new SerializerException("Missing required Element method");
			// The attribute is written right after the start element and before the child, and its
			// value is the write call that directly follows.
			w.writeAttribute(ins, "method");
			w.write(model.getMethod());
			// element(s)
			if (!model.hasFHDownload()) throw new SerializerException("Missing required Element fHDownload");
			w.writeStartElement(ins, "fHDownload");
			w.write(model.getFHDownload());
			w.writeEndElement();

			w.writeEndElement();
		} catch (IOException e1) {
			Log.e(getClass().getName(), "I/O error while writting an element", e1);
			// Writer and encoder failures are logged under this class name and rethrown as
			// SerializerException, keeping the original as the cause.
			throw new SerializerException(e1.getMessage(), e1);
		} catch (EFXException e1) {
			Log.e(getClass().getName(), "EXI encoder error", e1);
			throw new SerializerException(e1.getMessage(), e1);
		}
        return null;
    }

}
