/*
 * Encodes a Manifest model as an element with three required children in a fixed order. fileSizes
 * and fileHashes are delegated to their own serializers, and resourceLink is written as text. One
 * inner context that shares the outer writer is reused for both delegated children. Its model and
 * name are overwritten before each call, so each child serializer writes its start element under
 * the name set just before it.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ManifestSerializer implements IModelSerializer {
    private   Manifest    model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		final ExiSerializationContext 		outer = (ExiSerializationContext) ctx;
		model = (Manifest) outer.model;
        String          SELFpfx = "onlineUpdateRepairAdviceResponse";
        String          SELFtargetNS = "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse";
		// Children written through this context are qualified by its namespace, read below as ins,
		// not by the namespace of this manifest element.
		ExiSerializationContext		inner = new ExiSerializationContext(outer.writer, null, "onlineUpdateRepairAdviceResponse", "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse", outer.name);
		final Writer					w = outer.writer;
		final String					ns = outer.namespace;
		final String					ins = inner.namespace;

		try {
			w.writeStartElement(ns, outer.name);
			// element(s)
			if (!model.hasFileSizes()) throw new SerializerException("Missing required Element fileSizes");
			IModelSerializer	fileSizesSerializer = new FileSizesSerializer();
			inner.model = model.getFileSizes();
			inner.name = "fileSizes";
			fileSizesSerializer.serialize(inner);
			// Each required check runs after the earlier siblings are already written. A missing
			// fileHashes therefore leaves the open manifest element and its fileSizes child in the
			// writer when the exception propagates.
			if (!model.hasFileHashes()) throw new SerializerException("Missing required Element fileHashes");
			IModelSerializer	fileHashesSerializer = new ManifestFileHashesSerializer();
			inner.model = model.getFileHashes();
			// For example, with the name fileHashes the child writes a fileHashes element holding
			// a method attribute and an fHDownload child.
			inner.name = "fileHashes";
			fileHashesSerializer.serialize(inner);
			if (!model.hasResourceLink()) throw new SerializerException("Missing required Element resourceLink");
			w.writeStartElement(ins, "resourceLink");
			w.write(model.getResourceLink());
			w.writeEndElement();

			w.writeEndElement();
		} catch (IOException e1) {
			Log.e(getClass().getName(), "I/O error while writting an element", e1);
			throw new SerializerException(e1.getMessage(), e1);
		} catch (EFXException e1) {
			Log.e(getClass().getName(), "EXI encoder error", e1);
			throw new SerializerException(e1.getMessage(), e1);
		}
        return null;
    }

}
