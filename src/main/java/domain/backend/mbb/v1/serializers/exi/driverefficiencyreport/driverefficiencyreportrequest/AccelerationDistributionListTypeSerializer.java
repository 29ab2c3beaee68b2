/*
 * Writes an AccelerationDistributionListType as an element whose children are repeated
 * accelerationDistributionIntervalTime values. Each Long in the model's list becomes its own child
 * element with the number as text. The children use the namespace held by a child context that is
 * built only to supply that namespace. The list is optional, and when it is absent the element is
 * written empty. I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class AccelerationDistributionListTypeSerializer implements IModelSerializer {

	/**
	 * Each call overwrites this field with the model being written.
	 */
	private AccelerationDistributionListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (AccelerationDistributionListType) context.model;

		String cNsp = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String cNspPrefix = "driverEfficiencyReportRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);

//if element accelerationDistributionIntervalTime defined then
			if (model.hasAccelerationDistributionIntervalTime()){			
				// Entries must be Long. The raw list is cast one item at a time, so any other
				// element type fails with a ClassCastException partway through the output.
				List elementList = model.getAccelerationDistributionIntervalTime();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			Long elementModel = (Long) itr.next();
					writer.writeStartElement(cNsp_prefix, "accelerationDistributionIntervalTime");
					// For a list of 120 and 45 this writes two children with the text 120 and 45.
					// A null entry becomes the text null through String.valueOf.
					writer.write(String.valueOf(elementModel));
					writer.writeEndElement();
                		}
//else dont do anything, go on serialize other elements
			}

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
