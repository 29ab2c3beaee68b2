/*
 * Writes a CruiseControlType as an element with a required cruiseControlType attribute and a
 * required cruiseControlUsageTimeList child. The attribute takes the enum's toString() text. The
 * child goes to CruiseControlUsageTimeListTypeSerializer through a child context on the same
 * writer, so it nests inside this element. If either part is missing the code raises
 * SerializerException, and writer and encoder errors are logged and rethrown.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CruiseControlTypeSerializer implements IModelSerializer {

	/**
	 * Each call overwrites this field.
	 */
	private CruiseControlType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (CruiseControlType) context.model;

		String cNsp = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String cNspPrefix = "driverEfficiencyReportRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);
//if attribute cruiseControlType, write it
		if (model.hasCruiseControlType()){

			// The attribute is written before the child so that it attaches to this element's
			// start tag.
			writer.writeAttribute(cNsp_prefix, "cruiseControlType" );
			//write the attribute value
			writer.write(model.getCruiseControlType().toString());

		//else quit
		}else{
			throw new SerializerException("Missing required Element cruiseControlType") ;
		}
//if element cruiseControlUsageTimeList defined then write it
		if (model.hasCruiseControlUsageTimeList()){

			IModelSerializer serializer = new CruiseControlUsageTimeListTypeSerializer();
			// Only one child is written, so the context is filled once and handed straight to the
			// list serializer.
			nextContext.model = model.getCruiseControlUsageTimeList();
			nextContext.name = "cruiseControlUsageTimeList";

			serializer.serialize(nextContext);
//else quit
		}else{
			throw new SerializerException("Missing required Element cruiseControlUsageTimeList") ;
		}
		// This element is closed after the list serializer returns, which keeps the child list
		// nested inside it.
		writer.writeEndElement();
		}catch(IOException ioe){
			Log.e(getClass().getName(), "I/O error while writting an element" , ioe);
			throw new SerializerException(ioe.getMessage(), ioe );
		}catch(EFXException efxe){
			Log.e(getClass().getName(), "EXI encoder error" , efxe);
			throw new SerializerException(efxe.getMessage(), efxe );
		}

		return null;
	}

}
