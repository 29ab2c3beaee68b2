/*
 * Encodes a RepairAdviceDisplayText model as a simple-content element: the caller-supplied name, a
 * required language attribute, and the text value as the element body. Both parts are required.
 * When either is missing, a SerializerException is thrown after the start element has been
 * written. RepairAdviceResponseTypeSerializer calls it with the name displayText.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RepairAdviceDisplayTextSerializer implements IModelSerializer {
    private   RepairAdviceDisplayText    model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		final ExiSerializationContext 		outer = (ExiSerializationContext) ctx;
		model = (RepairAdviceDisplayText) outer.model;
        String          SELFpfx = "onlineUpdateRepairAdviceResponse";
        String          SELFtargetNS = "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse";
		ExiSerializationContext		inner = new ExiSerializationContext(outer.writer, null, "onlineUpdateRepairAdviceResponse", "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse", outer.name);
		final Writer					w = outer.writer;
		final String					ns = outer.namespace;
		final String					ins = inner.namespace;

		try {
			w.writeStartElement(ns, outer.name);
			// attribute(s)
			if (!model.hasLanguage()) throw new SerializerException("Missing required Element language");
			// The language attribute is written before the body text, and its value is the write
			// that directly follows writeAttribute.
			w.writeAttribute(ins, "language");
			w.write(model.getLanguage());
			// text content
			if (model.hasPrimitiveTypeValue()) w.write(model.getPrimitiveTypeValue()); else
				throw new SerializerException("Empty TEXT Node in required Element repairAdviceDisplayText");

			// The end element is reached only when a text value was written; an absent value
			// throws instead.
			w.writeEndElement();
		} catch (IOException e1) {
			Log.e(getClass().getName(), "I/O error while writting an element", e1);
			// I/O and encoder errors are logged under this class name and rethrown with their
			// message and cause.
			throw new SerializerException(e1.getMessage(), e1);
		} catch (EFXException e1) {
			Log.e(getClass().getName(), "EXI encoder error", e1);
			throw new SerializerException(e1.getMessage(), e1);
		}
        return null;
    }

}
