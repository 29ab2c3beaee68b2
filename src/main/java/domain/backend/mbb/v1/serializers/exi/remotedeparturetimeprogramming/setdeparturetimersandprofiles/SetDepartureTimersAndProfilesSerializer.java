/*
 * Writes one departure timers-and-profiles element to the EXI writer. It writes a start element
 * under the caller's namespace and name, then an optional xsi:type, up to three optional numeric
 * attributes, an optional climatisationSettings child, zero or more departureProfile children, and
 * one child per departure timer, and closes the element last. Every child is written through a
 * single shared context in the job namespace, so each pass sets that context's model and name, and
 * sometimes its xsiType, before the matching serializer runs. Writer I/O and encoder failures are
 * logged and rethrown as SerializerException, and errors from the child serializers pass through
 * unchanged.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.CyclicTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.DepartureProfileSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.DepartureTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure.SingleTimerSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SetDepartureTimersAndProfilesSerializer implements IModelSerializer {
   //Attributes
   private SetDepartureTimersAndProfiles model = null;
   
   /**
    * (non-Javadoc)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      // SerializationContext information
      ExiSerializationContext context = (ExiSerializationContext)serializationContext;
      model = (SetDepartureTimersAndProfiles)context.model;
      String currentNamespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
      String currentNamespacePrefix = "setDepartureTimersAndProfiles";
      ExiSerializationContext nextContext = new ExiSerializationContext(
                              context.writer,
                              null,
                              "setDepartureTimersAndProfiles",
                              "http://www.vw.com/mbb/setDepartureTimersAndProfiles",
                              context.name
      );

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try{
         // The element's namespace and name come from the caller's context, so the wrapper
         // serializer decides what this element is called.
         writer.writeStartElement(namespace, context.name);
         if(context.xsiType!=null){
            // The type value is xsiType prefixed with the job namespace in braces, so xsiType t is
            // written as {namespace}t.
            writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance","type");
            writer.write("{http://www.vw.com/mbb/setDepartureTimersAndProfiles}"+context.xsiType);
         }

         // The attributes must come before any child element; each is written only when its
         // has-flag is set, with String.valueOf text, so a limit of 30 is written as 30.
         if(model.hasChargeMinLimit()){
            writer.writeAttribute(nextNamespace,"chargeMinLimit");
            writer.write(String.valueOf(model.getChargeMinLimit()));
         }
         if(model.hasClimatisationLeadTime()){
            writer.writeAttribute(nextNamespace,"climatisationLeadTime");
            writer.write(String.valueOf(model.getClimatisationLeadTime()));
         }
         if(model.hasClimatisationLeadTimeBattery()){
            writer.writeAttribute(nextNamespace,"climatisationLeadTimeBattery");
            writer.write(String.valueOf(model.getClimatisationLeadTimeBattery()));
         }
         // Climatisation settings are optional here: when they are absent, no child is written and
         // no error is raised.
         if(model.hasClimatisationSettings()){
            IModelSerializer serializer = new ClimatisationSettingsSerializer();
            nextContext.model = model.getClimatisationSettings();
            nextContext.name = "climatisationSettings";
            serializer.serialize(nextContext);
         }
         // Each profile becomes its own departureProfile element, in list order. The name is set
         // again on every pass because the shared context may still hold climatisationSettings.
         if(model.hasDepartureProfile()){
            List elementList = model.getDepartureProfile();
            Iterator itr = elementList.iterator();
            while(itr.hasNext()){
               nextContext.model = (DepartureProfile) itr.next();
               nextContext.name = "departureProfile";
               IModelSerializer serializer = new DepartureProfileSerializer();
               serializer.serialize(nextContext);
            }
         }
         // The timer list is read with no has-check, so it is iterated on every call; an empty
         // list writes no timer elements.
         List elementList = model.getDepartureTimer();
         Iterator itr = elementList.iterator();
         // For example, a list holding a CyclicTimer, a SingleTimer and another DepartureTimer
         // subtype yields departureTimer_cyclicTimer, departureTimer_singleTimer and
         // departureTimer elements, in that order.
         while(itr.hasNext()){
            DepartureTimer elementModel = (DepartureTimer)itr.next();
            // The test matches the exact class, so only a CyclicTimer itself, not a subclass of
            // it, gets the departureTimer_cyclicTimer element.
            if(CyclicTimer.class.equals(elementModel.getClass())){
               IModelSerializer serializer = new CyclicTimerSerializer();
               nextContext.model = elementModel;
               nextContext.name = "departureTimer_cyclicTimer";
               serializer.serialize(nextContext);
            }else if(SingleTimer.class.equals(elementModel.getClass())){
               IModelSerializer serializer = new SingleTimerSerializer();
               nextContext.model = elementModel;
               nextContext.name = "departureTimer_singleTimer";
               serializer.serialize(nextContext);
            }else if(DepartureTimer.class.isAssignableFrom(elementModel.getClass())){
               // Other subtypes are written as plain departureTimer elements, with xsi:type when known
               IModelSerializer serializer = null;
               if(SingleTimer.class.equals(elementModel.getClass())){
                  serializer = new SingleTimerSerializer();
                  nextContext.xsiType = "singleTimer";
               }else if(CyclicTimer.class.equals(elementModel.getClass())){
                  serializer = new CyclicTimerSerializer();
                  nextContext.xsiType = "cyclicTimer";
               }else{
                  // An element that fails both exact-class tests above, including a subclass of
                  // CyclicTimer or SingleTimer, is written here by DepartureTimerSerializer as a
                  // plain departureTimer.
                  serializer = new DepartureTimerSerializer();
               }
               nextContext.model = elementModel;
               nextContext.name = "departureTimer";
               serializer.serialize(nextContext);
               // The type is cleared after each timer because the context is shared; otherwise a
               // type set here would carry over to the following timer elements.
               nextContext.xsiType = null;
            }else{
               Log.d(getClass().getName(),"Missing required Element DepartureTimer instance");
               throw new SerializerException("Missing required Element DepartureTimer instance ");
            }
         }
         // The end element is written only after all children; any exception skips it and leaves
         // the element open.
         writer.writeEndElement();
      }catch(java.io.IOException e){
         Log.e(this.getClass().getName(),"I/O error while writting an element",e);
         // The original exception is kept as the cause and its message is reused.
         throw new SerializerException(e.getMessage(), e);
      } catch (EFXException e) {
         Log.e(getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }

      return null;
   }
}
