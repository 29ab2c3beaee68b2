/*
 * Writes a CruiseControlUsageTimeListType as an element whose children are repeated
 * speedIntervalUsageTime numbers. Each Long in the model's list becomes its own child element with
 * its decimal text. The children use the namespace taken from a child context that serves only
 * that purpose. An absent list leaves the element empty, and writer or encoder errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlUsageTimeListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CruiseControlUsageTimeListTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current call.
	 */
	private CruiseControlUsageTimeListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (CruiseControlUsageTimeListType) context.model;

		String cNsp = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String cNspPrefix = "driverEfficiencyReportRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, cNspPrefix, cNsp, context.name);
		Writer writer = context.writer;
		String nsp = context.namespace;
		String cNsp_prefix = nextContext.namespace;

		try {
			writer.writeStartElement(nsp, context.name);

//if element speedIntervalUsageTime defined then
			if (model.hasSpeedIntervalUsageTime()){			
				// Items are cast to Long one at a time, so a list that holds another type fails
				// partway through with a ClassCastException.
				List elementList = model.getSpeedIntervalUsageTime();
                		Iterator itr = elementList.iterator();
                		while(itr.hasNext()){
                			Long elementModel = (Long) itr.next();
					writer.writeStartElement(cNsp_prefix, "speedIntervalUsageTime");
					// A list of 30, 0 and 15 yields three children with the text 30, 0 and 15, in
					// list order.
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
