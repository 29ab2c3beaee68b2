package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for wakeupType
 */
public class WakeupTypeSerializer implements IModelSerializer {

	/**
	 * wakeupType Model Object from which to serialize
	 */
	private WakeupType model = null;

	/**
	 * Writes up to seven optional text children in fixed order. Absent fields are skipped, and an
	 * all-absent model gives an empty element.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (WakeupType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
				currentNamespacePrefix = "sm";

		// create new context
		ExiSerializationContext nextContext = new ExiSerializationContext(
						context.writer,
						null, //next context doesn't have a model to process
						currentNamespacePrefix, //set the NS prefix
						currentNamespace, //set the NS
						context.name);
		
		Writer writer = context.writer;
		String namespace = context.namespace; //obtain NS before launcing processes that can change it
		String nextNamespace = nextContext.namespace; //obtain NS before launcing processes that can change it

		try {
			writer.writeStartElement(namespace, context.name);

			//element: iccid
			if (model.hasIccid()) {
				// Each child is written only when its has-check is true, so no empty placeholders
				// appear.
				writer.writeStartElement(nextNamespace, "iccid");
				writer.write(model.getIccid());
				writer.writeEndElement();
			}

			//element: imei
			if (model.hasImei()) {
				writer.writeStartElement(nextNamespace, "imei");
				writer.write(model.getImei());
				writer.writeEndElement();
			}

			//element: imsi
			if (model.hasImsi()) {
				writer.writeStartElement(nextNamespace, "imsi");
				writer.write(model.getImsi());
				writer.writeEndElement();
			}

			//element: euiccid
			if (model.hasEuiccid()) {
				writer.writeStartElement(nextNamespace, "euiccid");
				writer.write(model.getEuiccid());
				writer.writeEndElement();
			}

			//element: SMS
			if (model.hasSMS()) {
				// SMS and DENIEDCALL are upper case and must be written exactly as shown.
				writer.writeStartElement(nextNamespace, "SMS");
				writer.write(model.getSMS());
				writer.writeEndElement();
			}

			//element: DENIEDCALL
			if (model.hasDENIEDCALL()) {
				writer.writeStartElement(nextNamespace, "DENIEDCALL");
				writer.write(model.getDENIEDCALL());
				writer.writeEndElement();
			}

			//element: msisdn
			if (model.hasMsisdn()) {
				// msisdn comes last, and its position has to stay after DENIEDCALL.
				writer.writeStartElement(nextNamespace, "msisdn");
				writer.write(model.getMsisdn());
				writer.writeEndElement();
			}
	
			// The outer element is closed only if every optional write succeeded. On a library
			// error the method rethrows before reaching this line.
			writer.writeEndElement();
		} catch (IOException e) {
			// an I/O error occurred - log and report
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// an EXI error occurred - log and report
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
