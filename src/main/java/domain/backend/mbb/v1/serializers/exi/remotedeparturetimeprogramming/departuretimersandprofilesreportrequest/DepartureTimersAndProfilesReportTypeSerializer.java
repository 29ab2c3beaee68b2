/*
 * Writes a departure timers and profiles report to the EXI stream as one element named by the
 * caller. The element carries a required instrument cluster time attribute, then an optional
 * timestamp, optional climatisation settings, a run of departure profiles and a run of departure
 * timers. Nested objects go to their own serializers through one shared child context whose model,
 * name and xsiType are overwritten before each call, so every child writes into the same writer
 * inside the report element. Writer and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.CyclicTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.DepartureProfileSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.DepartureTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.SingleTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
	 * Serializes a DepartureTimersAndProfilesReportType model to EXI.
	 */ 
	public class DepartureTimersAndProfilesReportTypeSerializer implements IModelSerializer {

		/**
		 * Holds the model of the latest serialize call; it is overwritten on each call rather than
		 * passed along.
		 */
		private DepartureTimersAndProfilesReportType model = null;



		@Override
		public Object serialize(SerializationContext serializationContext) throws SerializerException 
		{
			// The cast requires the EXI context; any other SerializationContext fails with
			// ClassCastException before anything is written.
			ExiSerializationContext context = (ExiSerializationContext) serializationContext;
			  model = (DepartureTimersAndProfilesReportType) context.model;
			  String currentNamespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
			  String currentNamespacePrefix = "departureTimersAndProfilesReportRequest";
			  // One child context is reused for every nested property, and it shares the caller's
			  // writer, so children are written inline inside the element opened below.
			  ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "departureTimersAndProfilesReportRequest",  "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", context.name);
			  Writer writer = context.writer;
			  String namespace = context.namespace;
			  String nextNamespace = nextContext.namespace;
			  try 
			  {
			   	// Opens the report element in the caller's namespace under the caller's name;
			   	// everything up to the matching writeEndElement becomes its content.
			   	writer.writeStartElement(namespace, context.name);
			   
			    // serialize instrumentClusterTime property as attribute
			    if (model.hasInstrumentClusterTime())
			    {
			      {
			        // The attribute must follow the start element directly, before any child
			        // element is written. When the value is missing, SerializerException is thrown
			        // after the start element has already gone to the writer.
			        writer.writeAttribute(nextNamespace, "instrumentClusterTime");
			        writer.write(model.getInstrumentClusterTime());
			      }
			      
			    } 
			    else 
			    {
			      throw new SerializerException("Missing required Element instrumentClusterTime");
			    } 
			  // serialize carCapturedUTCTimestamp property; type 'xsd:dateTime' 
			    if (model.hasCarCapturedUTCTimestamp())
			    {
			      writer.writeStartElement(nextNamespace, "carCapturedUTCTimestamp");
			      {
			        // dateTime
			        {
			          // The Calendar is converted to an xsd:dateTime string by DatatypeHandler,
			          // and that string becomes the element's text.
			          writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
			        }
			        
			      }
			      writer.writeEndElement();
			    } 
			  // serialize climatisationSettings property
			    if (model.hasClimatisationSettings())
			    {
			        // The nested serializer writes its own climatisationSettings element through
			        // the shared child context.
			        IModelSerializer srlzr = new ClimatisationSettingsSerializer(); 
			        nextContext.model = model.getClimatisationSettings();
			        nextContext.name = "climatisationSettings";
			        srlzr.serialize(nextContext); 
			    } 
			  // serialize departureProfile property
			    if (model.hasDepartureProfile())
			    {
			      // Serialize java.util.List
			     List elementList = (List)model.getDepartureProfile();
			     // Each profile becomes a separate sibling element named departureProfile, in list
			     // order; an empty list writes nothing.
			     Iterator itr = elementList.iterator();
			     while (itr.hasNext()) {
			       DepartureProfile elementModel = (DepartureProfile)itr.next();
			       // Serialize domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile
			       nextContext.model = (DepartureProfile) elementModel;
			       nextContext.name = "departureProfile";
			       IModelSerializer srlzr = new DepartureProfileSerializer(); 
			      srlzr.serialize(nextContext); 
			      
			     }
			     
			     
			    } 
			  // serialize departureTimer property; the element name depends on the concrete timer class
			    
			    // Serialize java.util.List
			    List elementList = (List)model.getDepartureTimer();
			    // Unlike the properties above, the timer list is iterated without a presence
			    // check, and each entry's serializer and element name are chosen from its exact
			    // runtime class.
			    Iterator itr = elementList.iterator();
			    while (itr.hasNext()) {
			      DepartureTimer elementModel = (DepartureTimer)itr.next();
			      // This is an exact class match: a CyclicTimer is written as
			      // departureTimer_cyclicTimer and a SingleTimer as departureTimer_singleTimer,
			      // while their subclasses fall through to the next branch.
			      if (CyclicTimer.class.equals(elementModel.getClass()))
			      {
			        IModelSerializer srlzr = new CyclicTimerSerializer(); 
			        nextContext.model = elementModel;
			        nextContext.name = "departureTimer_cyclicTimer";
			        srlzr.serialize(nextContext); 
			      }
			      else if (SingleTimer.class.equals(elementModel.getClass()))
			      {
			        IModelSerializer srlzr = new SingleTimerSerializer(); 
			        nextContext.model = elementModel;
			        nextContext.name = "departureTimer_singleTimer";
			        srlzr.serialize(nextContext); 
			      }
			      else if (DepartureTimer.class.isAssignableFrom(elementModel.getClass()))
			      {
			      
			        // This branch is reached by DepartureTimer itself or by any other subtype;
			        // because the two timer classes were already matched exactly above, such a
			        // timer is written by DepartureTimerSerializer under the name departureTimer.
			        // For example, a subclass of SingleTimer fails both exact checks and lands
			        // here.
			        IModelSerializer srlzr = null;
			      
			  	  if (SingleTimer.class.equals(elementModel.getClass()))
			  	  {
			          srlzr = (IModelSerializer) new SingleTimerSerializer();
			  	  	   nextContext.xsiType = "singleTimer";
			  	  }
			  	  else if (CyclicTimer.class.equals(elementModel.getClass()))
			  	  {
			      	  srlzr = (IModelSerializer) new CyclicTimerSerializer();
			  	  	   nextContext.xsiType = "cyclicTimer";
			  	  }
			  	  else
			  	  {
			  	      srlzr = (IModelSerializer) new DepartureTimerSerializer();
			  	  }
					nextContext.model = elementModel;
					nextContext.name = "departureTimer";
				srlzr.serialize(nextContext);	
					// xsiType is cleared after each timer so it does not carry over to the next
					// child serialized through the shared context.
					nextContext.xsiType = null;
			
			         
			      }
			      else 
			      {
			        Log.d(this.getClass().getName(), "Missing required Element DepartureTimer instance");
			        throw new SerializerException("Missing required Element DepartureTimer instance " );
			      }
			   
			      }  
			  // Closes the report element only after every child has been written.
			  writer.writeEndElement();
			  } 
			  catch (IOException e) 
			  {
			    Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			    // I/O and encoder errors are logged and wrapped with the original as cause, so
			    // callers see only SerializerException.
			    throw new SerializerException(e.getMessage(), e);
			  } 
			  catch (EFXException efxE) 
			  {
			    Log.e(this.getClass().getName(), "EXI encoder error", efxE);
			    throw new SerializerException(efxE.getMessage(), efxE);
			  }
  
  // All output goes to the writer, so the return value is always null.
  return null;
  }

	}
